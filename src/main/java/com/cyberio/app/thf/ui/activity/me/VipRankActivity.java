/*
 * Shows the user's VIP level page: a UserInfoBean passed in the intent decides which banners,
 * level badges, welfare percentages and threshold texts appear. A server request for upgrade
 * conditions fills in the saved amount, the level subtitle and how far the user still is from the
 * next level. The body field holds the current user and is read by setView, by the radio group
 * listener and by setUpgradeConditionsView. Applying for an upgrade sends a request, then reloads
 * the user, stores it, redraws the page and fetches the conditions again. Leaving through back
 * posts a LoginEvent before the activity finishes.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.VipEquityAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UpgradeConditions;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.enumer.VipEquity;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * Description: VIP权益
 * </p>
 */
public class VipRankActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife from the layout returned by getLayoutId; the banner and name
     * images are swapped per vip_code in setView.
     */
    @BindView(R.id.iv_vip_banner)
    ImageView iv_vip_banner;
    @BindView(R.id.iv_vip_name)
    ImageView iv_vip_name;
    /**
     * Filled only after the upgrade-conditions request succeeds, with the saved amount from the
     * response.
     */
    @BindView(R.id.tv_saved)
    TextView tv_saved;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Set to the level name returned by the server followed by a fixed suffix, not to a value from
     * the intent.
     */
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;

    @BindView(R.id.tv_now_grade)
    TextView tv_now_grade;
    @BindView(R.id.tv_my_fans)
    TextView tv_my_fans;
    /**
     * Shows which step the upgrade is for; only vip_code 1 and 2 set it, because higher codes hide
     * the whole upgrade-condition block.
     */
    @BindView(R.id.tv_update_condition)
    TextView tv_update_condition;
    /**
     * The two buttons switch between two threshold variants; rb1 shows the invite row, while rb2
     * hides it and shows a higher settlement threshold.
     */
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * Its background switches between a left and a right shape to match the checked radio button.
     */
    @BindView(R.id.layout_liner1)
    LinearLayout layout_liner1;
    @BindView(R.id.layout_liner_upgrade_conditions)
    LinearLayout layout_liner_upgrade_conditions;
    @BindView(R.id.tv_cumulative_settlement)
    TextView tv_cumulative_settlement;
    /**
     * Made INVISIBLE rather than GONE when rb2 is checked, so the row keeps its space and the
     * layout does not shift.
     */
    @BindView(R.id.layout_invite_friends)
    LinearLayout layout_invite_friends;
    @BindView(R.id.tv_invite_friends)
    TextView tv_invite_friends;

    // 普通用户
    @BindView(R.id.iv_vip0)
    ImageView iv_vip0;
    /**
     * The three badge columns (ordinary, VIP1, VIP2) move through pending, current and obtained
     * states according to vip_code in setView.
     */
    @BindView(R.id.tv_vip0_isUnlock)
    TextView tv_vip0_isUnlock;
    // VIP1
    @BindView(R.id.iv_vip1)
    ImageView iv_vip1;
    @BindView(R.id.iv_vip1_isUnlock)
    ImageView iv_vip1_isUnlock;
    @BindView(R.id.tv_vip1_isUnlock)
    TextView tv_vip1_isUnlock;
    @BindView(R.id.iv_vip2)
    ImageView iv_vip2;
    @BindView(R.id.iv_vip2_isUnlock)
    ImageView iv_vip2_isUnlock;
    @BindView(R.id.tv_vip2_isUnlock)
    TextView tv_vip2_isUnlock;
    /**
     * The separator and column for the VIP5 badge are shown only when vip_code is 5; every other
     * handled case hides them.
     */
    @BindView(R.id.view_vip5)
    View view_vip5;
    @BindView(R.id.layout_vip5)
    LinearLayout layout_vip5;

    /**
     * Exactly one of these two is visible after setView for handled codes: the upgrade prompt for
     * codes 1 and 2, the full-level block for codes 3, 4, 5 and 10.
     */
    @BindView(R.id.layout_vip_need_update)
    LinearLayout layout_vip_need_update;
    @BindView(R.id.layout_vip_full)
    LinearLayout layout_vip_full;
    /**
     * setUpgradeConditionsView writes the gap text here for vip_code 1, and into
     * tv_vip2_requirement inside its layout for vip_code 2; the other holder is hidden.
     */
    @BindView(R.id.tv_vip1_requirement)
    TextView tv_vip1_requirement;
    @BindView(R.id.layout_vip2_requirement)
    LinearLayout layout_vip2_requirement;
    @BindView(R.id.tv_vip2_requirement)
    TextView tv_vip2_requirement;
    /**
     * Welfare percentages are fixed strings picked per vip_code in setView; codes 4 and 5 use
     * different figures from the rest.
     */
    @BindView(R.id.tv_vip1_welfare)
    TextView tv_vip1_welfare;
    @BindView(R.id.tv_vip2_welfare)
    TextView tv_vip2_welfare;
    @BindView(R.id.tv_vip5_welfare)
    TextView tv_vip5_welfare;
    /**
     * Shown together with tv_vip5_welfare only for vip_code 5.
     */
    @BindView(R.id.view_vip5_welfare)
    View view_vip5_welfare;

    @OnClick(R.id.iv_back)
    void onClickBack() {
        // Routes through the overridden onBackPressed, so the back icon also posts the LoginEvent.
        onBackPressed();
    }

    /*----------------------- 获取数据 -------------------------*/
    private UserInfoBean body;

    // 回到首页
    @OnClick(R.id.tv_go_shopping)
    void gotoShoppingOnClick() {
        // Returns to MainActivity with a true "boolean" extra and closes this page so it is not
        // left on the back stack.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("boolean", true);
        startActivity(intent);
        finish();
    }

    // 跳转到我的邀请
    @OnClick(R.id.tv_goto_invitation)
    void gotoInvitationOnClick() {
        Intent intent = new Intent(mActivity, MyInvitationCodeActivity.class);
        startActivity(intent);
    }

    // 申请升级
    @OnClick(R.id.tv_apply_for_upgrade)
    void applyForUpgradeOnClick() {
        // Starts the submit, then getInfo, then setView and getUpgradeConditions chain; nothing on
        // the page changes until the server answers.
        getUpgradeSubmit();
    }

    // 复制微信号
    @OnClick(R.id.tv_wechat_id)
    void weChatIdOnClick() {
        ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(CLIPBOARD_SERVICE);
        // Copies a fixed string to the clipboard with an empty label, then confirms with a toast.
        ClipData mClipData = ClipData.newPlainText("", "12345678");
        cm.setPrimaryClip(mClipData);
        showToastSuccess("复制成功");
    }

    @Override
    protected void initView() {
        // Hides the status bar placeholder and switches the status bar to non-light mode so its
        // content contrasts with the banner image.
        hideStatusBarView(); // 隐藏状态栏占位
        BarUtils.setStatusBarLightMode(mActivity, false); // 设置状态栏颜色
        // The listener reads the body field each time it fires, so after getInfo replaces body it
        // uses the new vip_code; codes other than 1 and 2 change only the background and the
        // invite row.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb1) { // 选中第一个
                    layout_liner1.setBackgroundResource(R.drawable.shape_vip_channel_bg_left);
                    layout_invite_friends.setVisibility(View.VISIBLE);
                    // These fixed thresholds must match the ones setView writes through
                    // rb2.isChecked(); changing one without the other makes the text depend on
                    // whether the user tapped a button. Example: vip_code 2 with rb1 shows >=100元
                    // and >=5个.
                    if (body.getVip_code() == 1) {
                        tv_cumulative_settlement.setText(">=50元");
                        tv_invite_friends.setText(">=1个");
                    } else if (body.getVip_code() == 2) {
                        tv_cumulative_settlement.setText(">=100元");
                        tv_invite_friends.setText(">=5个");
                    }
                } else { // 选中第二个
                    layout_liner1.setBackgroundResource(R.drawable.shape_vip_channel_bg_right);
                    // The invite text keeps its last value while hidden; it becomes visible again
                    // only when rb1 is checked.
                    layout_invite_friends.setVisibility(View.INVISIBLE);
                    if (body.getVip_code() == 1) {
                        tv_cumulative_settlement.setText(">=100元");
                    } else if (body.getVip_code() == 2) {
                        tv_cumulative_settlement.setText(">=300元");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Callers must pass a UserInfoBean under "serializable": body is assigned only when the
        // extra has that type, and both following calls read it.
        Serializable object = getIntent().getSerializableExtra("serializable");
        if (object instanceof UserInfoBean) {
            this.body = (UserInfoBean) object;
        }
        // 获取升级条件
        getUpgradeConditions(body);
        // 设置当前用户信息展示
        setView(body);
    }

    /**
     * Builds a new equity adapter on each call, so a redraw after getInfo replaces the list
     * instead of adding to it; the grid shows four items per row.
     */
    private void setView(UserInfoBean body) {
        // 设置权益列表UI
        VipEquityAdapter vipEquityAdapter = new VipEquityAdapter(VipEquity.getVipList());
        recycler_view.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recycler_view.setAdapter(vipEquityAdapter);
        // 当前粉丝
        tv_my_fans.setText("当前粉丝：" + body.getFans_count() + "个");
        // The switch has no default, so a vip_code outside 1, 2, 3, 4, 5 and 10 leaves every level
        // view as it was laid out or as last drawn.
        switch (body.getVip_code()) {
            case 1:
                // 普通用户
                iv_vip_banner.setImageResource(R.drawable.ic_vip0_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip0);
                tv_update_condition.setText("（普通用户-VIP1会员）");
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("当前等级");
                iv_vip1.setImageResource(R.drawable.ic_vip_gray);
                iv_vip1_isUnlock.setVisibility(View.VISIBLE);
                tv_vip1_isUnlock.setText("待解锁");
                iv_vip2.setImageResource(R.drawable.ic_vip_gray);
                iv_vip2_isUnlock.setVisibility(View.VISIBLE);
                tv_vip2_isUnlock.setText("待解锁");
                // Uses the currently checked button so a redraw keeps the same variant the user
                // picked; for code 1, rb2 gives >=100元 and rb1 gives >=50元.
                tv_cumulative_settlement.setText(rb2.isChecked() ? ">=100元" : ">=50元");
                tv_invite_friends.setText(">=1个");
                // Codes 1 and 2 share this visibility pattern: the upgrade block is shown, the
                // full-level block is hidden and every VIP5 element is hidden.
                layout_liner_upgrade_conditions.setVisibility(View.VISIBLE);
                layout_vip_need_update.setVisibility(View.VISIBLE);
                layout_vip_full.setVisibility(View.GONE);
                view_vip5.setVisibility(View.GONE);
                layout_vip5.setVisibility(View.GONE);
                view_vip5_welfare.setVisibility(View.GONE);
                tv_vip5_welfare.setVisibility(View.GONE);
                tv_vip1_welfare.setText("提升12.9%");
                tv_vip2_welfare.setText("提升23.1%");
                break;
            case 2:
                // VIP1
                iv_vip_banner.setImageResource(R.drawable.ic_vip1_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip1);
                tv_update_condition.setText("（VIP1会员-VIP2会员）");
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("已获得");
                iv_vip1.setImageResource(R.drawable.ic_vip1_user);
                iv_vip1_isUnlock.setVisibility(View.GONE);
                tv_vip1_isUnlock.setText("当前等级");
                iv_vip2.setImageResource(R.drawable.ic_vip_gray);
                iv_vip2_isUnlock.setVisibility(View.VISIBLE);
                tv_vip2_isUnlock.setText("待解锁");
                tv_cumulative_settlement.setText(rb2.isChecked() ? ">=300元" : ">=100元");
                tv_invite_friends.setText(">=5个");
                layout_liner_upgrade_conditions.setVisibility(View.VISIBLE);
                layout_vip_need_update.setVisibility(View.VISIBLE);
                layout_vip_full.setVisibility(View.GONE);
                view_vip5.setVisibility(View.GONE);
                layout_vip5.setVisibility(View.GONE);
                view_vip5_welfare.setVisibility(View.GONE);
                tv_vip5_welfare.setVisibility(View.GONE);
                tv_vip1_welfare.setText("提升12.9%");
                tv_vip2_welfare.setText("提升23.1%");
                break;
            case 3:
                // VIP2
                iv_vip_banner.setImageResource(R.drawable.ic_vip2_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip2);
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("已获得");
                iv_vip1.setImageResource(R.drawable.ic_vip1_user);
                iv_vip1_isUnlock.setVisibility(View.GONE);
                tv_vip1_isUnlock.setText("已获得");
                iv_vip2.setImageResource(R.drawable.ic_vip2_user);
                iv_vip2_isUnlock.setVisibility(View.GONE);
                tv_vip2_isUnlock.setText("当前等级");
                // From vip_code 3 on there is no next level on this page, so the condition block
                // and the need-update prompt are hidden and the full-level block is shown.
                layout_liner_upgrade_conditions.setVisibility(View.GONE);
                layout_vip_need_update.setVisibility(View.GONE);
                layout_vip_full.setVisibility(View.VISIBLE);
                view_vip5.setVisibility(View.GONE);
                layout_vip5.setVisibility(View.GONE);
                view_vip5_welfare.setVisibility(View.GONE);
                tv_vip5_welfare.setVisibility(View.GONE);
                tv_vip1_welfare.setText("提升12.9%");
                tv_vip2_welfare.setText("提升23.1%");
                break;
            case 4:
                // VIP4
                iv_vip_banner.setImageResource(R.drawable.ic_vip4_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip4);
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("已获得");
                iv_vip1.setImageResource(R.drawable.ic_vip1_user);
                iv_vip1_isUnlock.setVisibility(View.GONE);
                tv_vip1_isUnlock.setText("已获得");
                iv_vip2.setImageResource(R.drawable.ic_vip2_user);
                iv_vip2_isUnlock.setVisibility(View.GONE);
                tv_vip2_isUnlock.setText("已获得");
                layout_liner_upgrade_conditions.setVisibility(View.GONE);
                layout_vip_need_update.setVisibility(View.GONE);
                layout_vip_full.setVisibility(View.VISIBLE);
                view_vip5.setVisibility(View.GONE);
                layout_vip5.setVisibility(View.GONE);
                view_vip5_welfare.setVisibility(View.GONE);
                tv_vip5_welfare.setVisibility(View.GONE);
                tv_vip1_welfare.setText("提升12.5%");
                tv_vip2_welfare.setText("提升22.5%");
                break;
            case 5:
                // VIP5
                iv_vip_banner.setImageResource(R.drawable.ic_vip5_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip5);
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("已获得");
                iv_vip1.setImageResource(R.drawable.ic_vip1_user);
                iv_vip1_isUnlock.setVisibility(View.GONE);
                tv_vip1_isUnlock.setText("已获得");
                iv_vip2.setImageResource(R.drawable.ic_vip2_user);
                iv_vip2_isUnlock.setVisibility(View.GONE);
                tv_vip2_isUnlock.setText("已获得");
                layout_liner_upgrade_conditions.setVisibility(View.GONE);
                layout_vip_need_update.setVisibility(View.GONE);
                layout_vip_full.setVisibility(View.VISIBLE);
                view_vip5.setVisibility(View.VISIBLE);
                layout_vip5.setVisibility(View.VISIBLE);
                view_vip5_welfare.setVisibility(View.VISIBLE);
                tv_vip5_welfare.setVisibility(View.VISIBLE);
                tv_vip1_welfare.setText("提升11.8%");
                tv_vip2_welfare.setText("提升21.2%");
                tv_vip5_welfare.setText("提升8.2%");
                break;
            case 10:
                // VIP10
                iv_vip_banner.setImageResource(R.drawable.ic_vip10_bg);
                iv_vip_name.setImageResource(R.drawable.ic_vip10);
                iv_vip0.setImageResource(R.drawable.ic_ordinary_user);
                tv_vip0_isUnlock.setText("已获得");
                iv_vip1.setImageResource(R.drawable.ic_vip1_user);
                iv_vip1_isUnlock.setVisibility(View.GONE);
                tv_vip1_isUnlock.setText("已获得");
                iv_vip2.setImageResource(R.drawable.ic_vip2_user);
                iv_vip2_isUnlock.setVisibility(View.GONE);
                tv_vip2_isUnlock.setText("已获得");
                layout_liner_upgrade_conditions.setVisibility(View.GONE);
                layout_vip_need_update.setVisibility(View.GONE);
                layout_vip_full.setVisibility(View.VISIBLE);
                view_vip5.setVisibility(View.GONE);
                layout_vip5.setVisibility(View.GONE);
                view_vip5_welfare.setVisibility(View.GONE);
                tv_vip5_welfare.setVisibility(View.GONE);
                tv_vip1_welfare.setText("提升12.9%");
                tv_vip2_welfare.setText("提升23.1%");
                break;
        }
    }

    /**
     * Shows loading while the request runs; on success it fills the saved amount and subtitle,
     * then passes the same body to setUpgradeConditionsView, so the gap is judged against the
     * level that was drawn.
     */
    private void getUpgradeConditions(UserInfoBean body) {
        OkUtils.getInstance().api.getUpgradeConditions()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UpgradeConditions>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UpgradeConditions> apiResult) {
                        // A failed call or a null body leaves tv_saved, tv_subtitle and the
                        // requirement views unchanged.
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            // 升级页面
                            UpgradeConditions upgradeConditions = apiResult.getBody();
                            tv_saved.setText("已省 " + upgradeConditions.getMy_total_pric() + "元");
                            tv_subtitle.setText(upgradeConditions.getVip_name() + "等级权益");
                            setUpgradeConditionsView(body, upgradeConditions);
                        }
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Only vip_code 1 and 2 get a requirement text; codes 1 and 2 use the same server fields and
     * formulas, and differ only in which holder they write to and the level named in the text.
     */
    private void setUpgradeConditionsView(UserInfoBean body, UpgradeConditions upgradeConditions) {
        // VIP状态 1普通用户 2VIP1
        if (body.getVip_code() == 1) {
            // 判断是否符合升级条件
            if (upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price_toal() || (upgradeConditions.getMy_invite() >= upgradeConditions.getVip_invite() && upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price())) {
                // 符合提示：恭喜您,已满足当前等级升级条件！
                tv_vip1_requirement.setVisibility(View.VISIBLE);
                layout_vip2_requirement.setVisibility(View.GONE);
                tv_vip1_requirement.setText("恭喜您,已满足当前等级升级条件！");
            } else {
                // 累计结算未达标
                if (upgradeConditions.getMy_total_pric() < upgradeConditions.getVip_price_toal()) {
                    tv_vip1_requirement.setVisibility(View.VISIBLE);
                    layout_vip2_requirement.setVisibility(View.GONE);
                    tv_vip1_requirement.setText("离VIP1还差：结算返利" + (upgradeConditions.getVip_price_toal() - upgradeConditions.getMy_total_pric()) + "元");
                } else {
                    // 邀请未达标
                    if (upgradeConditions.getMy_invite() < upgradeConditions.getVip_invite() && upgradeConditions.getMy_total_pric() < upgradeConditions.getVip_price()) {
                        tv_vip1_requirement.setVisibility(View.VISIBLE);
                        layout_vip2_requirement.setVisibility(View.GONE);
                        tv_vip1_requirement.setText(
                                "离VIP1还差：邀请有效好友" + (upgradeConditions.getVip_invite() - upgradeConditions.getMy_invite()) + "个，结算返利" + (upgradeConditions.getVip_price() - upgradeConditions.getMy_total_pric()) + "元");
                    } else if (upgradeConditions.getMy_invite() < upgradeConditions.getVip_invite() && upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price()) {
                        tv_vip1_requirement.setVisibility(View.VISIBLE);
                        layout_vip2_requirement.setVisibility(View.GONE);
                        tv_vip1_requirement.setText("离VIP1还差：邀请有效好友" + (upgradeConditions.getVip_invite() - upgradeConditions.getMy_invite()) + "个");
                    }
                }
            }

        } else if (body.getVip_code() == 2) {
            // 判断是否符合升级条件
            if (upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price_toal() || (upgradeConditions.getMy_invite() >= upgradeConditions.getVip_invite()
                    && upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price())) {
                // 符合提示：恭喜您,已满足当前等级升级条件！
                tv_vip1_requirement.setVisibility(View.GONE);
                layout_vip2_requirement.setVisibility(View.VISIBLE);
                tv_vip2_requirement.setText("恭喜您,已满足当前等级升级条件！");
            } else {
                // 累计结算未达标
                if (upgradeConditions.getMy_total_pric() < upgradeConditions.getVip_price_toal()) {
                    tv_vip1_requirement.setVisibility(View.GONE);
                    layout_vip2_requirement.setVisibility(View.VISIBLE);
                    tv_vip2_requirement.setText("离VIP2还差：结算返利" + (upgradeConditions.getVip_price_toal() - upgradeConditions.getMy_total_pric()) + "元");
                } else {
                    // 邀请未达标
                    if (upgradeConditions.getMy_invite() < upgradeConditions.getVip_invite() && upgradeConditions.getMy_total_pric() < upgradeConditions.getVip_price()) {
                        tv_vip1_requirement.setVisibility(View.GONE);
                        layout_vip2_requirement.setVisibility(View.VISIBLE);
                        tv_vip2_requirement.setText(
                                "离VIP2还差：邀请有效好友" + (upgradeConditions.getVip_invite() - upgradeConditions.getMy_invite()) + "个，结算返利" + (upgradeConditions.getVip_price() - upgradeConditions.getMy_total_pric()) + "元");
                    } else if (upgradeConditions.getMy_invite() < upgradeConditions.getVip_invite() && upgradeConditions.getMy_total_pric() >= upgradeConditions.getVip_price()) {
                        tv_vip1_requirement.setVisibility(View.GONE);
                        layout_vip2_requirement.setVisibility(View.VISIBLE);
                        tv_vip2_requirement.setText("离VIP2还差：邀请有效好友" + (upgradeConditions.getVip_invite() - upgradeConditions.getMy_invite()) + "个");
                    }
                }
            }

        } else {
            // Higher levels need no upgrade text, so both holders are hidden.
            tv_vip1_requirement.setVisibility(View.GONE);
            layout_vip2_requirement.setVisibility(View.GONE);
        }
    }

    //  申请 升级
    private void getUpgradeSubmit() {
        // Shows loading while submitting; the page is refreshed only when OkUtils.isSuccess
        // accepts the result.
        OkUtils.getInstance().api.getUpgradeSubmit()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> apiResult) {
                        if (OkUtils.isSuccess(apiResult)) {
                            // Toasts the message returned by the server, then reloads the user so
                            // the new level is drawn.
                            showToastSuccess(apiResult.getMessage());
                            getInfo(); // 刷新用户信息
                        }
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Reloads the current user from the server and makes it the new body used by every later
     * redraw and by the radio listener.
     */
    private void getInfo() {
        // 获取用户信息
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> apiResult) {
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            body = apiResult.getBody();
                            // Stores the fresh user through UserUtils before redrawing, so other
                            // parts of the app that read it through UserUtils see the new level.
                            UserUtils.putUserInfo(body);
                            // 设置权益列表UI
                            VipEquityAdapter vipEquityAdapter = new VipEquityAdapter(VipEquity.getVipList());
                            // 设置当前用户信息展示
                            setView(body);
                            // The conditions depend on the new level, so they are fetched again
                            // after the redraw.
                            getUpgradeConditions(body);
                        }
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 系统返回按钮事件
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, posts a LoginEvent on the default EventBus so
        // subscribers can react to the level possibly having changed, then finishes.
        super.onBackPressed();
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public String getToolBarTitle() {
        // Returns null, so no toolbar title is supplied; the page draws its own header with the
        // iv_back button.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_rank;
    }
}
