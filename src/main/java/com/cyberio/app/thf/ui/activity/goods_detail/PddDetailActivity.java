/*
 * Shows one product's detail page: on creation it reads an optional BaseItemsBean and an optional
 * id string from the launching intent, then requests full detail from the API and fills the
 * banner, prices, sales and commission views from the result. The field body is shared state: the
 * intent may set it, a successful request replaces it, and the share button and the buy dialog
 * both read it. The buy row opens a dialog only after a successful load, and that dialog copies
 * the share text, opens the product link, or shows rule pages in WebActivity. A translucent header
 * fades in as the page scrolls.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.ColorUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.widget.MyClickableSpan;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PddDetailActivity
 * @Description: 拼多多商品页详情
 */
public class PddDetailActivity extends BaseActivity {

    @BindView(R.id.scroll_View)
    NestedScrollView scroll_View;
    @BindView(R.id.layout_buy)
    LinearLayout layout_buy;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_actualPrice)
    TextView tv_actualPrice;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_MonthlySales)
    TextView tv_MonthlySales;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_cash_back)
    TextView tv_cash_back;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.iv_back_detail)
    ImageView iv_back_detail;
    @BindView(R.id.tv_home_detail)
    TextView tv_home_detail;
    @BindView(R.id.tv_title_detail)
    TextView tv_title_detail;

    /**
     * Product being shown, taken first from the intent and replaced by the API result; null until
     * one of them supplies it.
     */
    BaseItemsBean body;
    /**
     * Fallback id from the "string" extra, used only when no bean came with the intent.
     */
    private String goodsID;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdd_detail;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // The header is drawn over the content, so it starts fully transparent and gains opacity
        // only through the scroll listener below.
        hideStatusBarView();
        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("serializable");
        if (serializableExtra instanceof BaseItemsBean) {
            body = (BaseItemsBean) serializableExtra;
        }
        goodsID = intent.getStringExtra("string");
        layout_title.setAlpha(0);


        // View.setOnScrollChangeListener exists only from API 23, so on older devices the header
        // stays at alpha 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    //最大的移动距离
                    int maxMove = 200;

                    //动态显示
                    if (scrollY <= 0) {//顶部标题栏完全透明
                        layout_title.setAlpha(0);
                    } else if (scrollY <= maxMove) {//滑动中透明--不透明
                        // Alpha rises linearly over the first 200 px: for example, scrollY 50
                        // gives 50/200 = 0.25 and scrollY 150 gives 0.75, while anything past 200
                        // takes the branch below and gives 1.
                        float scale = (float) (scrollY) / maxMove;

                        layout_title.setAlpha(scale);
                    } else {//完全不透明
                        layout_title.setAlpha(1f);
                    }
                }
            });
        }
    }

    /**
     * @return void
     * @Description: 返回上一页
     */
    @OnClick({R.id.iv_back_detail, R.id.tv_back_detail})
    void onBackClick() {
        onBackPressed();
    }

    /**
     * @return void
     * @Description: 返回首页tab
     */
    @OnClick({R.id.tv_home_detail})
    void onBackHomeClick() {
        // The "boolean" extra is set to false for MainActivity, and this page then finishes so
        // that back navigation does not return to it.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("boolean", false);
        startActivity(intent);
        finish();
    }

    /**
     * @return void
     * @Description: 复制文字分享
     */
    @OnClick({R.id.tv_share_detail})
    void shareOnClick() {
        // Does nothing until body is set from the intent or a successful detail
        // request.
        if (body == null) {
            return;
        }
        // Same text as the buy dialog's copy button: name, current price, then the order link, one
        // per line.
        String content = body.getHyxGoodName()
                + "\n【现价】" + body.getPrice() + "元"
                + "\n【下单链接】" + body.getMaterialUrl();

        ClipboardManager cmbManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData cd = ClipData.newPlainText("", content);
        cmbManager.setPrimaryClip(cd);
        showToastSuccess("复制成功");
    }




    @Override
    protected void initData() {
        // Relies on initView having already read the extras. The bean's own id wins over the plain
        // id string; if neither is present, no request is sent and the views stay empty.
        if (body != null) {
            getPddOrderDetail(body.getHyxGoodId());
        } else if (!TextUtils.isEmpty(goodsID)) {
            getPddOrderDetail(goodsID);
        }
    }

    /**
     * @param body
     * @return void
     * @Description: 填充商品详情视图
     */
    private void setView(BaseItemsBean body) {
        // The list is copied before it goes to XBanner, and the image loader reads that same copy
        // by position, so the data and the loaded pictures stay in step. When there are no banner
        // pictures, the single thumbnail goes into iv_banner instead.
        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
            List<String> list = new ArrayList<>();
            list.addAll(body.getHyxBannerPicList());

            // 设置数据和适配器
            xBanner.setBannerData(list);
            xBanner.loadImage((banner, model, view, position) -> {
                GlideUtils.loadImg(mActivity, list.get(position), (ImageView) view);
            });
            xBanner.setOnItemClickListener((banner, model, view, position) -> {
            });
        } else {
            GlideUtils.loadImg(mActivity, body.getHyxThumbPic(), iv_banner);
        }

        tv_actualPrice.setText("￥" + body.getPrice());
        // Only strike-through and anti-aliasing are set on the old-price view here; its text is
        // not changed by this method.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_MonthlySales.setText("月销：" + body.getHyxOrder30Days());
        tv_goods_name.setText(body.getHyxGoodName());
        tv_shop_name.setText(body.getHyxShopName());
        // The same commission value feeds both the share label and the cash-back label.
        tv_share.setText("预赚" + body.getCommission() + "元");
        tv_cash_back.setText("预返" + body.getCommission() + "元");

        // The buy listener is attached only here, after body has been set from a successful
        // response, so the dialog's handlers can read body's name, price and link.
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog();
            }
        });
    }

    /**
     * @return void
     * @Description: 提示购买弹窗
     */
    final void initDialog() {
        // The dialog cannot be dismissed by touching outside it or by the back key; it closes only
        // through one of its four buttons.
        AlertDialog mDialog = new AlertDialog.Builder(mActivity, R.style.TransparentDialog).create();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        final View dialogView = View.inflate(mActivity, R.layout.layout_pdd_dialog, null);
        TextView tv_tips = dialogView.findViewById(R.id.tv_tips);

        TextView btn_copy = dialogView.findViewById(R.id.btn_copy);
        TextView tv_buy = dialogView.findViewById(R.id.tv_buy);
        TextView tv_wechat_mini_buy = dialogView.findViewById(R.id.tv_wechat_mini_buy);
        View iv_close = dialogView.findViewById(R.id.iv_close);
        mDialog.show();
        // These calls come after show(). show() builds the AlertDialog's own content, so
        // setContentView afterwards replaces it with the custom layout, and the width is applied
        // to a window that already exists.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.setContentView(dialogView);

        Spanny spanny = new Spanny("很重要!建议APP复制链接转链后使用小程序(与APP不同账号)付款，规避风险赚佣金。具体详见 ");
        // Each underlined notice combines a colour span with a clickable span that opens a rule
        // page in WebActivity.
        spanny.append("《拼多多返利规则调整公告》", new ForegroundColorSpan(ColorUtils.getColor(R.color.colorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "拼多多返利规则调整公告", "https://mp.weixin.qq.com/s/ofXk59uIHMXAmaUFE1BEjw");
            }
        });
        spanny.append("\n\n本提示与拼多多比价订单佣金调整新规相关，具体详见");
        spanny.append("《拼多多新规说明》", new ForegroundColorSpan(ColorUtils.getColor(R.color.colorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "拼多多新规说明", "https://www.app-host.example/rules/pddRule.png ");
            }
        });
        // Without LinkMovementMethod the TextView would not forward taps to the clickable spans.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setText(spanny);

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                String content = body.getHyxGoodName()
                        + "\n【现价】" + body.getPrice() + "元"
                        + "\n【下单链接】" + body.getMaterialUrl();
                ClipboardManager cmbManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("", content);
                cmbManager.setPrimaryClip(cd);
                showToastSuccess("复制成功");
            }
        });

        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                // The dialog is dismissed first, then the product's material URL is passed on to
                // be opened.
                openPddByUrl(body.getMaterialUrl());
            }
        });

        tv_wechat_mini_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only closes the dialog.
                mDialog.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }


    /**
     * Loading is shown when the subscription starts and hidden on completion. Results go to the
     * main thread, and the subscription is tied to the activity's destroy event. Only a successful
     * result with a non-null body replaces the field and refreshes the views; otherwise body keeps
     * its intent value, which may be null.
     */
    private void getPddOrderDetail(final String goodsId) {
        OkUtils.getInstance().api
                .getPddOrderDetail(goodsId)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<BaseItemsBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<BaseItemsBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            PddDetailActivity.this.body = result.getBody();
                            setView(PddDetailActivity.this.body);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner auto-plays only while the page is in the foreground; onStop pauses it.
        xBanner.startAutoPlay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading indicator left over from a request that is still running when the user
        // leaves the page.
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }
}
