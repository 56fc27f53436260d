/*
 * Turns text the user pastes, or that is read from the clipboard, into a promotion result from the
 * api, and shows it as a goods card. The text reaches union either from the convert button or from
 * ContentRunThread, which onResume schedules a second after the screen resumes with an empty
 * input. Only a successful response with a body reaches setView. setView fills the card and
 * rebinds the copy and detail clicks to that result. The loading indicator is shown when a request
 * starts and hidden when it completes or when the screen pauses.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.CustomImageSpan;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.mumu.dialog.MMAlertDialog;

import io.reactivex.disposables.Disposable;

/**
 * 转链
 */
public class TurnChainActivity extends BaseActivity {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_turn_chain)
    TextView tv_turn_chain;
    @BindView(R.id.layout_detail)
    View layout_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_copy)
    TextView tv_copy;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_originalPrice)
    TextView tv_originalPrice;
    @BindView(R.id.tv_actualPrice)
    TextView tv_actualPrice;
    @BindView(R.id.tv_MonthlySales)
    TextView tv_MonthlySales;
    @BindView(R.id.tv_back_price)
    TextView tv_back_price;
    /**
     * Read by the copy listener installed in onClick; setView declares a local of the same name,
     * and the listener it installs copies that local instead.
     */
    String tpwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_turn_chain;
    }

    @Override
    public String getToolBarTitle() {
        return "获取转换链接";
    }

    @Override
    protected void initData() {

    }

    /**
     * Only wires click listeners here; setView later replaces tv_copy's listener with one bound to
     * the returned token.
     */
    @Override
    protected void initView() {
        onClick();
    }

    private void onClick() {
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the Editable in place leaves the input empty, so the next onResume
                // schedules a fresh clipboard read.
                et_input.getText().clear();
            }
        });
        tv_turn_chain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected; whitespace-only input is still sent to
                // union.
                if (!et_input.getText().toString().equals("")) {
                    union(et_input.getText().toString());
                } else {
                    showToastFailure("请输入淘口令或链接");
                }
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText replaces the primary clip with plain text, so whatever the user had
                // copied before is lost.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tpwd);
                showToastSuccess("复制成功");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking for empty input keeps text the user already entered: typing a link, switching
        // apps and coming back triggers no clipboard read.
        if (TextUtils.isEmpty(et_input.getText().toString())) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.obtainMessage();
            ContentRunThread contentRunThread = new ContentRunThread();
            // A new handler and runnable are created on each resume, so every resume with empty
            // input posts exactly one read, 1000 ms later on the main looper.
            handler.postDelayed(contentRunThread, 1000);
        }
    }

    /**
     * Reads the clipboard text into the input and converts it.
     */
    class ContentRunThread implements Runnable {
        @Override
        public void run() {
            // Runs on the main looper, so it can update et_input directly; if getPrimaryClip
            // returns null, the getItemAt call throws and the catch below handles it.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            try {
                ClipData data = clipboard.getPrimaryClip();
                ClipData.Item item = data.getItemAt(0);
                CharSequence content = item.getText();
                if (!TextUtils.isEmpty(content + "")) {
                    String s = item.getText().toString();
                    et_input.setText(s);
                    // The raw clipboard text is sent unchanged, so the conversion starts without
                    // the user pressing the button.
                    union(s);
                }
            } catch (Exception e) {
                // Any failure while reading the clip is only logged, leaving the input and the
                // card unchanged.
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取推广
     */
    final void union(String singleGoodid) {
        // The text is passed to the api as is; the scheduler transform is applied before
        // bindUntilDestroy.
        OkUtils.getInstance().api.union(singleGoodid)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UnionBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UnionBean> data) {
                        // A failed call or a missing body skips setView, so the card from any
                        // earlier result stays on screen.
                        if (isSuccessAndBodyNotNull(data)) {
                            UnionBean bean = data.getBody();
                            setView(bean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void setView(UnionBean bean) {
        layout_detail.setVisibility(View.VISIBLE);
        // This local shadows the field and is captured by the copy listener below, which then
        // copies this result's token.
        String tpwd = bean.getTpwd();
        tv_copy.setText(tpwd);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tpwd);
                showToastSuccess("复制成功");
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the confirmation dialog hides this loading indicator; otherwise onPause
                // hides it once another screen or app takes over.
                showLoading();
                // For "tb", a non-empty tb id opens the url directly; an empty one asks for
                // confirmation first. "pdd" and "jd" use their own openers, and every other type,
                // including "g" and "vip", opens WebActivity.
                switch (bean.getHyxGoodType()) {
                    case "tb":
                        if (!TextUtils.isEmpty(bean.getTb_id())) {
                            openByUrl(mActivity, bean.getMaterialUrl());
                        } else {
                            MMAlertDialog.showDialog(mActivity, "温馨提示", "当前未进行淘宝授权，无法获得淘系佣金！是否继续？", "取消", "确定", false, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            hideLoading();
                                            dialog.dismiss();
                                        }
                                    }, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Confirming opens the same material url as the direct
                                            // path, so both outcomes reach the same page.
                                            openByUrl(mActivity, bean.getMaterialUrl());
                                            dialog.dismiss();
                                        }
                                    }
                            );
                        }
                        break;
                    case "pdd":
                        openPddByUrl(bean.getMaterialUrl());
                        break;
                    case "jd":
                        openJdByUrl(mActivity, bean.getMaterialUrl());
                        break;
                    default:
                        WebActivity.startWebActivity(mActivity, bean.getMaterialUrl());
                        break;
                }
            }
        });
        GlideUtils.loadImg(mActivity, bean.getHyxMainPic(), iv_icon);
        tv_actualPrice.setText("￥" + bean.getLowestCouponPrice());
        // setFlags replaces the paint's existing flags with just these two, so anti-aliasing has
        // to be included again here.
        tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_originalPrice.setText("￥" + bean.getLowestPrice());
        // The values are compared with equals; for example, two equal prices of 19.9 hide the
        // struck-through original price, leaving only the coupon price.
        if (bean.getLowestCouponPrice().equals(bean.getLowestPrice())) {
            tv_originalPrice.setVisibility(View.GONE);
        } else {
            tv_originalPrice.setVisibility(View.VISIBLE);
        }
        tv_MonthlySales.setText("月销量： " + bean.getHyxOrder30Days());
        // Made visible on every result, because the layout may start with it hidden.
        tv_back_price.setVisibility(View.VISIBLE);
        tv_back_price.setText("返现" + bean.getCommission() + "元");
        String hyxGoodName = bean.getHyxGoodName();
        // The two leading spaces leave room for an icon: for a name "Tea", the text becomes "
        // Tea", the icon replaces index 0, and the second space keeps a gap before the name.
        SpannableString spanString = new SpannableString("  " + hyxGoodName);
        switch (bean.getHyxGoodType()) {
            case "g":
                spanString.setSpan(new CustomImageSpan(mActivity, R.drawable.self_support, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                break;
            case "tb":
                spanString.setSpan(new CustomImageSpan(mActivity, R.drawable.tianmao, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                break;
            case "jd":
                spanString.setSpan(new CustomImageSpan(mActivity, R.drawable.jingdong, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                break;
            case "pdd":
                spanString.setSpan(new CustomImageSpan(mActivity, R.drawable.pdd, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                break;
            case "vip":
                spanString.setSpan(new CustomImageSpan(mActivity, R.drawable.vip, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spanString);
                break;
            // Unknown types use the bare name with no leading spaces, so their title is not
            // indented.
            default:
                tv_title.setText(hyxGoodName);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Hiding before super.onPause clears the indicator that the detail click showed, once
        // another screen or app takes over.
        hideLoading();
        super.onPause();
    }


}
