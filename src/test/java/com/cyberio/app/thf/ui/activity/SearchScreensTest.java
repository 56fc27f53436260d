/*
 * Covers the keyword search with its history, the category list, daily picks, recommendations, and
 * the old goods detail screens. Screens are started through OtherVersionScreens with extras such
 * as the goods id under string, or a bean under serializable. Each tap's intent comes from
 * startedBy and is checked for a WebActivity URL, an ACTION_VIEW link, or a converted short link
 * under the backend's s/ path. For short links, the redirect target is read with redirects turned
 * off, to check that the user id was added once. Search history is read back through
 * UserUtils.getSearchHistory.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.App;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.GoodsDetailBean;
import com.cyberio.app.thf.ui.activity.goods_detail.JdDetailActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.PddDetailActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.PicDetailActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.TbDetailActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.TuiJianDetailListActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.VipDetailActivity;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Dataoke search, category list, daily picks, recommendations, old detail screens. */
public class SearchScreensTest extends OtherVersionScreens {

    /**
     * Asserts that the intent targets WebActivity and returns its URL extra, so callers compare
     * only the address.
     */
    private static String web(Intent i) {
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra(WebActivity.URL);
    }

    /**
     * Starts a detail screen with the goods id as the string extra and returns once the rebate
     * label shows, meaning the detail has loaded.
     */
    private static Activity detail(Class<? extends Activity> screen, String goodsId) {
        Activity a = start(intent(screen).putExtra("string", goodsId));
        waitText(a, "预返");
        return a;
    }

    @Test
    public void searchShowsResultsAndKeepsTheKeywordInHistoryUntilCleared() {
        SearchActivity a = start(SearchActivity.class);
        EditText et = a.findViewById(R.id.et_search);
        et.setText("连衣");
        // Two edits in a row: only the final keyword's results are expected, and only that keyword
        // ends up in history.
        et.setText("连衣裙");
        waitText(a, "碎花连衣裙夏季新款");
        assertEquals("https://detail.tmall.example/item.htm?id=9001", web(startedBy(() -> click(a, "碎花连衣裙夏季新款"))));

        SearchActivity again = start(SearchActivity.class);
        // A new instance shows the history block because the earlier keyword was stored.
        assertTrue(again.findViewById(R.id.layout_history).isShown());
        click(again, "连衣裙");
        waitText(again, "碎花连衣裙夏季新款");
        // Searching the same keyword again keeps a single history entry rather than adding a
        // second one.
        assertEquals(Collections.singletonList("连衣裙"), UserUtils.getSearchHistory());

        click(again.findViewById(R.id.iv_clear_search_history));
        ((EditText) again.findViewById(R.id.et_search)).setText("碎花");
        // After the history is cleared, typing a new keyword makes it the only entry.
        assertEquals(Collections.singletonList("碎花"), UserUtils.getSearchHistory());
    }

    @Test
    public void searchWithNoHitsAfterOneWithHitsShowsOnlyTheEmptyView() {
        SearchActivity a = start(SearchActivity.class);
        EditText et = a.findViewById(R.id.et_search);
        et.setText("连衣裙");
        waitText(a, "碎花连衣裙夏季新款");
        et.setText("无此商品");
        // Both must hold: the empty view shows and the earlier hit has been removed.
        waitFor(() -> shows(a, "暂无数据") && !shows(a, "碎花连衣裙夏季新款"));
    }

    @Test
    public void categoryListOpensTmallGoodsInTaobao() {
        // With this package installed, a Tmall row opens as an ACTION_VIEW intent on the item URL
        // instead of in WebActivity.
        install("com.taobao.taobao");
        ClassificationDetailListActivity a = start(intent(ClassificationDetailListActivity.class)
                .putExtra("name", "零食").putExtra("cid", "201"));
        waitText(a, "坚果每日一包30袋");
        assertTrue(shows(a, "零食") && shows(a, "进口黑巧克力礼盒"));
        Intent tb = startedBy(() -> click(a, "坚果每日一包30袋"));
        assertEquals(Intent.ACTION_VIEW, tb.getAction());
        assertEquals("https://detail.tmall.example/item.htm?id=9003", tb.getDataString());
    }

    @Test
    public void dailyPicksByPriceBandAndRecommendationsOpenGoods() {
        RecommendMoreActivity a = start(RecommendMoreActivity.class);
        waitText(a, "纯色基础款T恤");
        // The three price-band tabs must all be shown along with the default band's goods.
        assertTrue(shows(a, "10~20元") && shows(a, "20~40元") && shows(a, "40元以上"));
        assertEquals("https://item.taobao.example/item.htm?id=9002", web(startedBy(() -> click(a, "纯色基础款T恤"))));

        TuiJianDetailListActivity t = start(TuiJianDetailListActivity.class);
        waitText(t, "坚果每日一包30袋");
        assertEquals("https://detail.tmall.example/item.htm?id=9003", web(startedBy(() -> click(t, "坚果每日一包30袋"))));
    }

    @Test
    public void jdAndVipDetailsBuyThroughConvertedLink() throws Exception {
        // Logs in first, because buying converts the link for the current user.
        login(PHONE);
        Activity jd = detail(JdDetailActivity.class, "jd2001");
        assertTrue(shows(jd, "小米无线蓝牙耳机") && shows(jd, "满149元减20元"));
        Intent buy = startedBy(() -> click(jd.findViewById(R.id.layout_buy)));
        assertTrue(buy.getDataString().startsWith(backend.baseUrl() + "s/"));

        Activity vip = detail(VipDetailActivity.class, "vip4001");
        assertTrue(shows(vip, "运动休闲鞋"));
        buy = startedBy(() -> click(vip.findViewById(R.id.layout_buy)));
        assertTrue(buy.getDataString().startsWith(backend.baseUrl() + "s/"));
        // the user's link carries the user once
        HttpURLConnection c = (HttpURLConnection) new URL(buy.getDataString()).openConnection();
        // Redirects are turned off so Location can be compared: the product URL with uid=1 added
        // only once.
        c.setInstanceFollowRedirects(false);
        assertEquals("https://m.vip.example/product-4001.html?uid=1", c.getHeaderField("Location"));
    }

    @Test
    public void pddDetailBuysInPddAppFromTheNotice() {
        install("com.xunmeng.pinduoduo");
        App.initSDK(app()); // as MainActivity does once the agreement is accepted
        Activity a = detail(PddDetailActivity.class, "pdd3001");
        assertTrue(shows(a, "新鲜水果脆甜苹果5斤"));
        // The buy tap opens a notice dialog; the intent comes only from that dialog's tv_buy
        // button.
        click(a.findViewById(R.id.layout_buy));
        Intent pdd = startedBy(() -> click(latestDialog().findViewById(R.id.tv_buy)));
        // The installed app gets a goods page URL for id 3001.
        assertTrue(pdd.getDataString().startsWith("https://mobile.yangkeduo.example/goods.html?goods_id=3001"));
    }

    @Test
    public void taobaoDetailOfGoodsNoLongerListedIgnoresShareCouponAndPictureTaps() {
        TbDetailActivity a = start(intent(TbDetailActivity.class).putExtra("string", "tb9999"));
        // The unknown id tb9999 produces the not-found toast, and after that the share, coupon and
        // picture taps must start nothing.
        waitFor(() -> "商品不存在或已下架".equals(ShadowToast.getTextOfLatestToast()));
        click(a.findViewById(R.id.layout_share));
        click(a.findViewById(R.id.layout_coupons));
        click(a.findViewById(R.id.tv_pic_detail));
        assertNull(nextStartedFromApp());
    }

    @Test
    public void taobaoDetailSharesOpensCouponAndPicturesAndListsSimilarGoods() throws Exception {
        login(PHONE);
        install("com.taobao.taobao");
        TbDetailActivity a = start(intent(TbDetailActivity.class).putExtra("string", "tb1001"));
        waitText(a, "纯棉短袖T恤男夏季宽松");
        // Price, coupon and rebate must appear in their formatted forms.
        assertTrue(shows(a, "￥79.00") && shows(a, "满79元减20元") && shows(a, "预返5.90元"));
        click(a.findViewById(R.id.layout_share));
        // The shared text lists the title, original and current price, a password of uppercase
        // letters and digits between ￥ signs, and a short order link under the backend's s/ path.
        assertTrue(clipboard().matches("纯棉短袖T恤男夏季宽松\n【原价】79.00元\n【现价】79.00元\n【淘口令】￥[0-9A-Z]+￥\n【下单链接】"
                + backend.baseUrl() + "s/\\w+"));
        Intent coupon = startedBy(() -> click(a.findViewById(R.id.layout_coupons)));
        HttpURLConnection c = (HttpURLConnection) new URL(coupon.getDataString()).openConnection();
        c.setInstanceFollowRedirects(false);
        // The coupon link redirects to the item URL with uid=1 appended after its existing id
        // parameter.
        assertEquals("https://item.taobao.example/item.htm?id=1001&uid=1", c.getHeaderField("Location"));
        Intent pics = startedBy(() -> click(a.findViewById(R.id.tv_pic_detail)));
        // The picture screen receives the whole GoodsDetailBean, here with two detail pictures.
        assertEquals(2, ((GoodsDetailBean) pics.getSerializableExtra("serializable")).getDetailPics().size());

        waitText(a, "不锈钢保温杯500ml");
        Intent next = startedBy(() -> click(a, "不锈钢保温杯500ml"));
        assertEquals(TbDetailActivity.class.getName(), next.getComponent().getClassName());
        // A similar item reopens TbDetailActivity with its own id as the string extra.
        assertEquals("tb1002", next.getStringExtra("string"));
    }

    @Test
    public void pictureDetailListsTheGoodsPictures() {
        // Builds the bean with Gson from two picture URLs on the backend, so both the adapter
        // count and the image request can be checked.
        GoodsDetailBean goods = new Gson().fromJson("{\"hyxGoodId\":\"tb1001\",\"detailPics\":[{\"img\":\""
                + backend.baseUrl() + "img/d1.png\"},{\"img\":\"" + backend.baseUrl() + "img/d2.png\"}]}", GoodsDetailBean.class);
        PicDetailActivity a = start(intent(PicDetailActivity.class).putExtra("serializable", goods));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_pic_detail)).getAdapter().getItemCount());
        waitForRequest("/img/d1.png");
    }
}
