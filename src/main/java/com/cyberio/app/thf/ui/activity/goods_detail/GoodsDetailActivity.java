/*
 * Shows the detail page for one product under one of five platform codes ("tb", "jd", "pdd",
 * "vip", "douyin"), which arrive in the launching Intent together with the goods id. initView
 * reads those extras and sets up the title fade and the picture list. initData then starts the
 * detail request for the code and, for "tb" only, also loads a recommendation list. Each
 * successful detail response is stored in body and drawn by setView, which also wires the buy
 * button. The share, coupon and pdd dialog handlers later read body to copy text or open the item
 * by the path for its code.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter1;
import com.cyberio.app.thf.adapter.TikTokPicDetailAdapter;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.TimeUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.widget.MyClickableSpan;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout, activity_tb_detail, serves every platform code; setView adapts it per code by
 * choosing which price fields to show and whether the coupon strip appears.
 */
public class GoodsDetailActivity extends BaseActivity {

    /**
     * Top image carousel; setView fills it only when the response has banner pictures, and its
     * autoplay follows onResume and onStop.
     */
    @BindView(R.id.xBanner)
    XBanner xBanner;

    @BindView(R.id.tv_MonthlySales)
    TextView tv_MonthlySales;

    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @BindView(R.id.tv_share)
    TextView tv_share;

    /**
     * Coupon strip; setView shows or hides it, and its click handler does nothing until body is
     * set.
     */
    @BindView(R.id.layout_coupons)
    RelativeLayout layout_coupons;

    @BindView(R.id.tv_couponInfo)
    TextView tv_couponInfo;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_cash_back)
    TextView tv_cash_back;

    /**
     * Buy button; its click listener is only attached in setView, so a tap does nothing before the
     * first detail response is drawn.
     */
    @BindView(R.id.layout_buy)
    LinearLayout layout_buy;

    @BindView(R.id.recycler_pic_detail)
    RecyclerView recycler_pic_detail;

    @BindView(R.id.recycler_recommend)
    RecyclerView recycler_recommend;

    /**
     * Title bar laid over the scroll view; it starts fully transparent in initView, and on API 23
     * and above its alpha follows the scroll position.
     */
    @BindView(R.id.layout_title)
    LinearLayout layout_title;


    /**
     * Its vertical scroll offset drives the title bar's alpha.
     */
    @BindView(R.id.scroll_View)
    NestedScrollView scroll_View;

    @BindView(R.id.tv_title_detail)
    TextView tv_title_detail;

    @BindView(R.id.iv_back_detail)
    ImageView iv_back_detail;

    @BindView(R.id.tv_home_detail)
    TextView tv_home_detail;

    /**
     * Both the back arrow and the title text act like the system back button, so this page closes
     * and the previous one returns.
     */
    @OnClick({R.id.iv_back_detail, R.id.tv_title_detail})
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Opens MainActivity with the "boolean" extra set to false, then finishes this page so it no
     * longer stays in the back stack under MainActivity.
     */
    @OnClick(R.id.tv_home_detail)
    void onBackHomeClick() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("boolean", false);
        startActivity(intent);
        finish();
    }

    /**
     * Entry point for opening a detail page; initData starts no request for a code it does not
     * list. Within this class it is also used to open a recommended item as a new page on top of
     * this one.
     */
    public static void startGoodsDetailActivity(Context context, String plat, String goods_id) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("plat", plat);
        intent.putExtra("goods_id", goods_id);

        context.startActivity(intent);
    }

    /**
     * Struck-through former price; setView shows it, together with tv_content, only when the two
     * prices it compares differ.
     */
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_actualPrice)
    TextView tv_actualPrice;

    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Heading of the recommendation list; only getSimilar makes it visible, so only the "tb" code
     * shows it.
     */
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;


    /**
     * Both values are read from the launching Intent in initView and are not reassigned anywhere
     * else; plat selects the branch in every per-platform switch below.
     */
    private String goodsID;
    String plat;

    /**
     * picDetailAdapter is created in initView for every code; baseItemsAdapter exists only after
     * initRecommendRecyclerView, which initData calls only for "tb".
     */
    private TikTokPicDetailAdapter picDetailAdapter;
    private BaseItemsAdapter1 baseItemsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tb_detail;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }


    @Override
    protected void initView() {
        hideStatusBarView();

        Intent intent = getIntent();
        plat = intent.getStringExtra("plat");
        goodsID = intent.getStringExtra("goods_id");

        // Starts invisible. Below API 23 no listener is attached, so on those versions the title
        // bar stays at alpha 0.
        layout_title.setAlpha(0f);
        // View.setOnScrollChangeListener and View.OnScrollChangeListener exist only from API 23,
        // which is why the version check is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置滚动监听
            scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {   //隐藏标题栏
                        layout_title.setAlpha(0);

                    } else if (scrollY > 0 && scrollY <= 200) { //滑动距离小于banner图的高度时，标题栏透明度渐变
                        // The fade is linear over the first 200 px of scroll. For example, scrollY = 50
                        // gives alpha 0.25 and scrollY = 150 gives 0.75.
                        float scale = (float) scrollY / 200;
                        layout_title.setAlpha(scale);
                    } else {    //滑动到banner下面时标题栏完全显示
                        layout_title.setAlpha(1);
                    }
                }
            });
        }

        // Only the picture list is prepared here; the recommendation list is set up later in
        // initData, and only for "tb".
        initPicDetailRecyclerView();

    }

    private void initPicDetailRecyclerView() {
        recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        picDetailAdapter = new TikTokPicDetailAdapter();
        recycler_pic_detail.setAdapter(picDetailAdapter);
    }

    private void initRecommendRecyclerView() {
        recycler_recommend.setLayoutManager(new LinearLayoutManager(mActivity));
        baseItemsAdapter = new BaseItemsAdapter1();
        recycler_recommend.setAdapter(baseItemsAdapter);
        // A tap shows the loading indicator, then opens another detail page with the "tb" code and
        // the item's hyxGoodId. onPause hides the indicator once the new page covers this one.
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showLoading();
                BaseItemsBean item = baseItemsAdapter.getItem(position);
                startGoodsDetailActivity(mActivity, "tb", item.getHyxGoodId());

            }
        });
    }

    @OnClick(R.id.tv_share)
    void shareOnClick() {
        // Nothing can be shared until a detail request has filled body.
        if (body == null) {
            return;
        }
        //复制文本到剪切板
        String info = "";
        // Any code other than "tb" and "douyin" ("jd", "pdd" or "vip") falls through to the last
        // branch, which uses materialUrl as the order link. "douyin" copies share_pwd alone.
        if (plat.equals("tb")) {

            info = body.getHyxGoodName() + "\n【原价】" + body.getOriginalPrice() + "元" +
                    "\n【现价】" + body.getPrice() + "元\n【淘口令】" + body.getShare_pwd() +
                    "\n【下单链接】" + body.getShare_shortUrl();

        } else if (plat.equals("douyin")) {
            info=body.getShare_pwd();
        } else {
            info = body.getHyxGoodName() + "\n【现价】" + body.getPrice() + "元" +
                    "\n【下单链接】" + body.getMaterialUrl();

        }
        ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the text matters when the user pastes.
        ClipData cd2 = ClipData.newPlainText("", info);
        mClipboard.setPrimaryClip(cd2);
        showToastSuccess("复制成功");
    }

    @Override
    protected void initData() {
        // Relies on plat and goodsID having been read in initView. "tb" alone runs two requests,
        // and its recommend adapter is built first because getSimilar's success handler writes
        // into it. A code not listed here starts no request and leaves body null.
        switch (plat) {
            case "tb":
                initRecommendRecyclerView();
                getNewDetail(goodsID);
                getSimilar(goodsID);
                break;
            case "jd":
                getJDOrderDetail(goodsID);
                break;
            case "pdd":
                getPddOrderDetail(goodsID);
                break;
            case "vip":
                getVipOrderDetail(goodsID);
                break;
            case "douyin":
                getGoodDetail(goodsID);
                break;
        }

    }

    /**
     * Stays null until one of the detail requests succeeds, and it is replaced on every success.
     * The pdd dialog handlers read it, so they assume a detail load has already finished. The
     * share and coupon handlers do nothing until then.
     */
    BaseItemsBean body;

    private void getSimilar(String id) {
        // The heading is made visible as soon as the request is built, before any items arrive, so
        // it stays visible even when the list comes back empty or the request fails.
        tv_recommend.setVisibility(View.VISIBLE);

        OkUtils.getInstance().api.getSimilar(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiListResult<BaseItemsBean>>bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseItemsBean>() {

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
                    public void onApiSuccess(ApiListResult<BaseItemsBean> model) {
                        // A failed result or empty body leaves the adapter's current items as they
                        // were.
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }

                        // Replaces the recommendation items rather than appending to them.
                        baseItemsAdapter.setNewData(model.getItems());
                    }
                });

    }

    /**
     * Unlike the buy button, "tb" here opens shortUrl instead of materialUrl, and "pdd" opens its
     * link directly without the notice dialog. "jd", "vip" and "douyin" take the same path as the
     * buy button.
     */
    @OnClick(R.id.layout_coupons)
    void couponsOnClick() {
        if (body == null) {
            return;
        }
        switch (plat) {
            case "tb":
                openByUrl(mActivity, body.getShortUrl());
                break;
            case "jd":
                getJD(body.getMaterialUrl());
                break;
            case "pdd":
                openPddByUrl(body.getMaterialUrl());
                break;
            case "vip":
                String materialUrl = body.getMaterialUrl();
                WebActivity.startWebActivity(mActivity, materialUrl);
                break;
            case "douyin":
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // VIEW intent. The handler then tries js_shortUrl and, if that throws too, shows a
                // notice dialog. An empty shortUrl throws nothing, so in that case neither the
                // fallback nor the dialog runs.
                try {
                    if (!TextUtils.isEmpty(body.getShortUrl())) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(body.getShortUrl())));
                    }
                } catch (Exception e) {
                    try {
                        if (!TextUtils.isEmpty(body.getJs_shortUrl())) {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(body.getJs_shortUrl())));
                        }
                    } catch (Exception e1) {
                        BaseDialog.showBtnDialog(mActivity, "温馨提示", "检测到您还未安装【抖音】", null, "确定"
                                , false, null, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                    }
                }
                break;


        }

    }

    /**
     * Draws one detail response and rebinds the buy button to it. It runs on every successful
     * detail load, so each call overwrites the earlier text and listener. Parts that are only set
     * conditionally, such as the banner, keep their earlier state when a response lacks that data.
     */
    private void setView(BaseItemsBean bean) {
        if (ListUtils.notEmpty(bean.getHyxBannerPicList())) {
            // The banner loader reads pictures from this copy by position, so it holds the same
            // entries, in the same order, as the data given to setBannerData.
            List<String> list = new ArrayList<>();

            list.addAll(bean.getHyxBannerPicList());
            xBanner.setBannerData(list);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    GlideUtils.loadImg(mActivity, list.get(position), (ImageView) view);
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {

                }
            });
        }
        // "tb" and "douyin" compare price with originalPrice; the other codes compare
        // lowestCouponPrice with lowestPrice. The comparison is on strings: price "79" with
        // originalPrice "99" shows ￥79 and a struck-out ￥99, "79" with "79" hides the old price,
        // and "79" with "79.0" counts as different.
        if (plat.equals("tb")||plat.equals("douyin")) {
            tv_actualPrice.setText("￥" + bean.getPrice());
            if (TextUtils.isEmpty(bean.getOriginalPrice()) || bean.getOriginalPrice().equals(bean.getPrice())) {

                tv_content.setVisibility(View.GONE);
                tv_old_price.setVisibility(View.GONE);

            } else {

                tv_content.setVisibility(View.VISIBLE);
                tv_old_price.setVisibility(View.VISIBLE);
                // setFlags replaces the paint's whole flag set, which is why anti-aliasing is
                // listed again next to strike-through.
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_old_price.setText("￥" + bean.getOriginalPrice());
            }

        } else {
            tv_actualPrice.setText("￥" + bean.getLowestCouponPrice());
            if (TextUtils.isEmpty(bean.getLowestPrice()) || bean.getLowestPrice().equals(bean.getLowestCouponPrice())) {

                tv_content.setVisibility(View.GONE);
                tv_old_price.setVisibility(View.GONE);

            } else {
                tv_content.setVisibility(View.VISIBLE);
                tv_old_price.setVisibility(View.VISIBLE);
                tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                tv_old_price.setText("￥" + bean.getLowestPrice());
            }

        }
        tv_MonthlySales.setText("月销：" + bean.getHyxOrder30Days());
        tv_goods_name.setText(bean.getHyxGoodName());
        tv_shop_name.setText(bean.getHyxShopName());
        tv_address.setText(bean.getProvcity());

        // couponInfo is shown as given when it is non-empty and not exactly "0". Failing that,
        // couponPrice is shown with a 元 suffix under the same test. If neither qualifies, the
        // strip is hidden. Both shown cases use the same start and end times, formatted by
        // TimeUtils.getYMD.
        if (!TextUtils.isEmpty(bean.getCouponInfo()) && !bean.getCouponInfo().equals("0")) {
            layout_coupons.setVisibility(View.VISIBLE);
            tv_couponInfo.setText(bean.getCouponInfo());
            String start = TimeUtils.getYMD(bean.getCouponStartTime());
            String end = TimeUtils.getYMD(bean.getCouponEndTime());
            tv_time.setText(start + " - " + end);


        } else if (!TextUtils.isEmpty(bean.getCouponPrice()) && !bean.getCouponPrice().equals("0")) {
            layout_coupons.setVisibility(View.VISIBLE);
            tv_couponInfo.setText(bean.getCouponPrice() + " 元");
            String start = TimeUtils.getYMD(bean.getCouponStartTime());
            String end = TimeUtils.getYMD(bean.getCouponEndTime());
            tv_time.setText(start + " - " + end);
        } else {
            layout_coupons.setVisibility(View.GONE);
        }


        // The share button and the cash-back label show the same commission value.
        tv_share.setText("预赚" + bean.getCommission() + "元");
        tv_cash_back.setText("预返" + bean.getCommission() + "元");


        // This listener captures this call's bean, while the coupon and share handlers read the
        // body field. Both refer to the latest response, because every caller passes body right
        // after assigning it.
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @ClickFilterHook.ClickFilter
            @Override
            public void onClick(View v) {
                // "tb" opens materialUrl, "jd" first converts its link through getJD, "pdd" shows
                // the notice dialog instead of opening anything, and "vip" opens its link in
                // WebActivity.
                switch (plat) {
                    case "tb":
                        openByUrl(mActivity, bean.getMaterialUrl());
                        break;
                    case "jd":
                        getJD(bean.getMaterialUrl());
                        break;
                    case "pdd":
                        initDialog();
                        break;
                    case "vip":
                        String materialUrl = bean.getMaterialUrl();
                        WebActivity.startWebActivity(mActivity, materialUrl);
                        break;
                    case "douyin":
                        // Same fallback order as the coupon handler: shortUrl, then js_shortUrl,
                        // then the notice dialog, with nothing happening when shortUrl is empty.
                        try {
                            if (!TextUtils.isEmpty(bean.getShortUrl())) {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bean.getShortUrl()));
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            try {
                                if (!TextUtils.isEmpty(bean.getJs_shortUrl())) {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(bean.getJs_shortUrl()));
                                    startActivity(intent);
                                }
                            } catch (Exception e1) {
                                BaseDialog.showBtnDialog(mActivity, "温馨提示", "检测到您还未安装【抖音】", null, "确定"
                                        , false, null, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                            }
                        }
                        break;
                }

            }

        });

    }

    /**
     * Detail request for "tb". Like the other detail requests below, it shows loading on subscribe
     * and hides it on completion. On a successful, non-empty result it stores the body, draws it,
     * and also feeds the banner picture list to the detail picture list.
     */
    private void getNewDetail(String id) {
        OkUtils.getInstance().api.getNewDetail(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<BaseItemsBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        // Assigned before setView because the handlers that run later read this
                        // field.
                        body = model.getBody();
                        setView(body);
                        // An empty picture list leaves the detail list showing whatever it held
                        // before.
                        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
                            picDetailAdapter.setNewData(body.getHyxBannerPicList());
                        }
                    }
                });
    }

    /**
     * Detail request for "jd"; it follows the same flow as getNewDetail.
     */
    private void getJDOrderDetail(String id) {
        OkUtils.getInstance().api.getJDOrderDetail(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<BaseItemsBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        body = model.getBody();

                        setView(body);

                        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
                            picDetailAdapter.setNewData(body.getHyxBannerPicList());
                        }

                    }
                });
    }


    /**
     * Sends a "jd" material link to the server, which returns a JDBean, and opens that bean's
     * shortUrl with openJdByUrl; a failed or empty result opens nothing. Both the buy button and
     * the coupon strip use it.
     */
    final void getJD(String id) {
        OkUtils.getInstance().api.getJD(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<JDBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {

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
                    public void onApiSuccess(ApiResult<JDBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        String shortUrl = model.getBody().getShortUrl();
                        openJdByUrl(mActivity, shortUrl);

                    }
                });

    }

    /**
     * Notice dialog shown before buying a "pdd" item. Back presses and outside touches cannot
     * dismiss it, so only its four buttons close it, and each one dismisses the dialog before its
     * own action.
     */
    final void initDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(mActivity, R.style.TransparentDialog).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        View view = View.inflate(mActivity, R.layout.layout_pdd_dialog, null);
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        TextView btn_copy = view.findViewById(R.id.btn_copy);
        TextView tv_buy = view.findViewById(R.id.tv_buy);
        TextView tv_wechat_mini_buy = view.findViewById(R.id.tv_wechat_mini_buy);
        View iv_close = view.findViewById(R.id.iv_close);


        // The dialog is shown before it receives its view. AlertDialog installs its default
        // content when first shown, so the setContentView call afterwards replaces that content
        // with the custom layout, and the window is set to full width.
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);

        // Tip text with two coloured links, each opening a web page in WebActivity under its own
        // title.
        Spanny spanny = new Spanny("很重要!建议APP复制链接转链后使用小程序(与APP不同账号)付款，规避风险赚佣金。具体详见 ");
        spanny.append("《拼多多返利规则调整公告》", new ForegroundColorSpan(ColorUtils.getColor(R.color.colorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "拼多多返利规则调整公告", "https://mp.weixin.qq.com/s/ofXk59uIHMXAmaUFE1BEjw");
            }
        });
        spanny.append("\n\n本提示与拼多多比价订单佣金调整新规相关，具体详见");
        spanny.append("《拼多多新规说明》", new ForegroundColorSpan(ColorUtils.getColor(R.color.colorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "拼多多新规说明", "https://static.example/rules/pddRule.png ");
            }
        });
        // The clickable spans only receive taps when the TextView uses LinkMovementMethod.
        tv_tips.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tips.setText(spanny);

        btn_copy.setOnClickListener(new View.OnClickListener() {
            @ClickFilterHook.ClickFilter
            @Override
            public void onClick(View v) {
                // Copies the name, current price and materialUrl, the same text the share button
                // copies for "pdd".
                dialog.dismiss();

                //复制文本到剪切板
                String info = body.getHyxGoodName() + "\n【现价】" + body.getPrice() + "元\n【下单链接】" + body.getMaterialUrl();
                ClipboardManager mClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd2 = ClipData.newPlainText("", info);
                mClipboard.setPrimaryClip(cd2);
                showToastSuccess("复制成功");
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @ClickFilterHook.ClickFilter
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Opens the pdd link directly, the same action the coupon strip takes for this
                // code.
                openPddByUrl(body.getMaterialUrl());
            }
        });
        // Hidden when the response has no wx_app, so the click handler below only runs when wx_app
        // is present.
        tv_wechat_mini_buy.setVisibility(body.getWx_app() == null ? View.GONE : View.VISIBLE);

        tv_wechat_mini_buy.setOnClickListener(new View.OnClickListener() {
            @ClickFilterHook.ClickFilter
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                WeChatMiniUtils.gotoVote(mActivity,body.getWx_app().getUserName(), body.getWx_app().getPage_url());
            }

        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @ClickFilterHook.ClickFilter
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }

        });

    }


    /**
     * Detail request for "pdd"; it follows the same flow as getNewDetail, and the body it stores
     * is what the notice dialog's buttons read later.
     */
    private void getPddOrderDetail(String id) {
        OkUtils.getInstance().api.getPddOrderDetail(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<BaseItemsBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        body = model.getBody();
                        setView(body);
                        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
                            picDetailAdapter.setNewData(body.getHyxBannerPicList());
                        }

                    }
                });
    }

    /**
     * Detail request for "vip"; it follows the same flow as getNewDetail.
     */
    private void getVipOrderDetail(String id) {
        OkUtils.getInstance().api.getVipOrderDetail(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<BaseItemsBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        body = model.getBody();
                        setView(body);
                        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
                            picDetailAdapter.setNewData(body.getHyxBannerPicList());
                        }
                    }
                });

    }

    /**
     * Detail request for "douyin"; it follows the same flow as getNewDetail, except that its
     * observer's getActivity returns whatever activity is on top when called, through
     * ActivityUtils.getTopActivity, rather than mActivity.
     */
    private void getGoodDetail(String id) {

        OkUtils.getInstance().api.getGoodDetail(id)
                .compose(RxSchedulers.ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<BaseItemsBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {

                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<BaseItemsBean> model) {
                        if (!isSuccessAndBodyNotNull(model)) {
                            return;
                        }
                        body = model.getBody();

                        setView(body);
                        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
                            picDetailAdapter.setNewData(body.getHyxBannerPicList());
                        }

                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay runs only while the page is in the foreground; it starts here and stops
        // in onStop.
        xBanner.startAutoPlay();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears any loading indicator left by a request or by a recommendation tap when another
        // page covers this one.
        hideLoading();

    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }


}
