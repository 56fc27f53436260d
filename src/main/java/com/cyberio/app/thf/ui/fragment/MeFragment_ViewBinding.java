/*
 * Connects the 22 view fields of MeFragment to their views by id inside the given root view, and
 * sets the same 22 fields back to null in unbind. Each lookup goes through findRequiredViewAsType,
 * which throws if the id is absent from the layout or the view has a different type. The
 * constructor must run once the fragment's view exists. Unbind can only be called once, because it
 * clears target first and a second call finds it null.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; held only until unbind, which sets it to null.
   */
  private MeFragment target;

  /**
   * source is the fragment's root view; every id below has to exist in it with the listed type.
   */
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    // The field description string goes into the exception message when this lookup fails.
    target.iv_setup = Utils.findRequiredViewAsType(source, R.id.iv_setup, "field 'iv_setup'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One order entry per platform: tb, jd, vip and pdd, in that order.
    target.tv_tb_order = Utils.findRequiredViewAsType(source, R.id.tv_tb_order, "field 'tv_tb_order'", TextView.class);
    target.tv_jd_order = Utils.findRequiredViewAsType(source, R.id.tv_jd_order, "field 'tv_jd_order'", TextView.class);
    target.tv_vip_order = Utils.findRequiredViewAsType(source, R.id.tv_vip_order, "field 'tv_vip_order'", TextView.class);
    target.tv_pdd_order = Utils.findRequiredViewAsType(source, R.id.tv_pdd_order, "field 'tv_pdd_order'", TextView.class);
    target.tv_total_assets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tv_total_assets'", TextView.class);
    target.tv_withdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    target.cv_income_details = Utils.findRequiredViewAsType(source, R.id.cv_income_details, "field 'cv_income_details'", CardView.class);
    // Each platform has a now and a top valuation text, in the same platform order as the order
    // entries above.
    target.tv_tb_nowValuation = Utils.findRequiredViewAsType(source, R.id.tv_tb_nowValuation, "field 'tv_tb_nowValuation'", TextView.class);
    target.tv_tb_topValuation = Utils.findRequiredViewAsType(source, R.id.tv_tb_topValuation, "field 'tv_tb_topValuation'", TextView.class);
    target.tv_jd_nowValuation = Utils.findRequiredViewAsType(source, R.id.tv_jd_nowValuation, "field 'tv_jd_nowValuation'", TextView.class);
    target.tv_jd_topValuation = Utils.findRequiredViewAsType(source, R.id.tv_jd_topValuation, "field 'tv_jd_topValuation'", TextView.class);
    target.tv_vip_nowValuation = Utils.findRequiredViewAsType(source, R.id.tv_vip_nowValuation, "field 'tv_vip_nowValuation'", TextView.class);
    target.tv_vip_topValuation = Utils.findRequiredViewAsType(source, R.id.tv_vip_topValuation, "field 'tv_vip_topValuation'", TextView.class);
    target.tv_pdd_nowValuation = Utils.findRequiredViewAsType(source, R.id.tv_pdd_nowValuation, "field 'tv_pdd_nowValuation'", TextView.class);
    target.tv_pdd_topValuation = Utils.findRequiredViewAsType(source, R.id.tv_pdd_topValuation, "field 'tv_pdd_topValuation'", TextView.class);
    // Five plain text entries: course, problem, contact us, user agreement and privacy policy.
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_problem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tv_problem'", TextView.class);
    target.tv_contact_us = Utils.findRequiredViewAsType(source, R.id.tv_contact_us, "field 'tv_contact_us'", TextView.class);
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
    target.tv_privacy_policy = Utils.findRequiredViewAsType(source, R.id.tv_privacy_policy, "field 'tv_privacy_policy'", TextView.class);
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind, since the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment holds no views after unbind.
    target.iv_setup = null;
    target.tv_name = null;
    target.tv_tb_order = null;
    target.tv_jd_order = null;
    target.tv_vip_order = null;
    target.tv_pdd_order = null;
    target.tv_total_assets = null;
    target.tv_withdrawal = null;
    target.cv_income_details = null;
    target.tv_tb_nowValuation = null;
    target.tv_tb_topValuation = null;
    target.tv_jd_nowValuation = null;
    target.tv_jd_topValuation = null;
    target.tv_vip_nowValuation = null;
    target.tv_vip_topValuation = null;
    target.tv_pdd_nowValuation = null;
    target.tv_pdd_topValuation = null;
    target.tv_course = null;
    target.tv_problem = null;
    target.tv_contact_us = null;
    target.tv_user_agreement = null;
    target.tv_privacy_policy = null;
  }
}
