/*
 * Drives the Douyin section screens through the base class helpers. Each test starts an activity,
 * waits for text the backend serves, taps, and checks the intent that tap would start. Where the
 * next screen matters, the test starts it from that captured intent, so one screen's output
 * becomes the next one's input. assertDouyinLink ties a buy tap both to the link it opens and to
 * the detail request the backend recorded for the goods. The goods ids and titles used here must
 * match the backend's seeded data.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.TikTokGoodsDetailBean;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.ui.activity.tiktok.OneFenAndYuanGoodsActivity;
import com.cyberio.app.thf.ui.activity.tiktok.RankingListActivity;
import com.cyberio.app.thf.ui.activity.tiktok.TikTokActivity;
import com.cyberio.app.thf.ui.activity.tiktok.TikTokDetailActivity;
import com.cyberio.app.thf.ui.activity.tiktok.TikTokPicDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;

/** The Douyin section, its ranking, 1-fen goods and detail screens. */
public class TikTokScreensTest extends OtherVersionScreens {

    /** The Douyin short link the backend made for this goods' detail. */
    private static void assertDouyinLink(Intent i, String goodsId) {
        // Buying hands off to an external viewer. The intent carries ACTION_VIEW and a short link
        // under the backend's s/ path, not the goods page itself.
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith(backend.baseUrl() + "s/"));
        // The short link alone does not prove which goods it was made for, so the request log must
        // also hold the detail lookup for this id. Using contains with anyMatch accepts any method
        // prefix or extra query around it.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/douyin/detail?id=" + goodsId)));
    }

    @Test
    public void goodsTabListsCategoriesAndGoodsDetailBuysInDouyin() {
        // The goods tab is the default. Waiting for a seeded title ensures the list has loaded
        // before the category labels are checked.
        TikTokActivity a = start(TikTokActivity.class);
        waitText(a, "一分钱试用洗发水小样");
        assertTrue(shows(a, "好物") && shows(a, "零食") && shows(a, "抖音榜单"));
        // startedBy captures the intent the click would start instead of running the target
        // screen.
        Intent detail = startedBy(() -> click(a, "一分钱试用洗发水小样"));
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The plat extra tells the shared goods detail screen which platform to load, and the buy
        // check below relies on it.
        assertEquals("douyin", detail.getStringExtra("plat"));

        // The captured intent is started as is, so the detail receives exactly the extras the list
        // passed.
        GoodsDetailActivity d = start(detail);
        waitText(d, "预返0.50元");
        assertDouyinLink(startedBy(() -> click(d.findViewById(R.id.layout_buy))), "dy5002");
    }

    @Test
    public void liveTabWatchOpensTheRoomInDouyin() {
        TikTokActivity a = start(TikTokActivity.class);
        // rb2 switches to the live tab. The row is then found by the streamer name it shows.
        click(a.findViewById(R.id.rb2));
        Intent live = startedBy(() -> click(row(a, "好物小姐姐").findViewById(R.id.tv_look_live)));
        // The watch button builds an app deep link from the row's data, here room_id 70001 and ext
        // ext70001. startsWith leaves room for further parameters.
        assertTrue(live.getDataString().startsWith("snssdk1128://live?room_id=70001&ext=ext70001"));
    }

    @Test
    public void oneFenGoodsFromTheShortcutOpenTheirDetail() {
        TikTokActivity a = start(TikTokActivity.class);
        Intent oneFen = startedBy(() -> click(a, "1分购"));
        assertEquals(OneFenAndYuanGoodsActivity.class.getName(), oneFen.getComponent().getClassName());
        Activity list = start(oneFen);
        waitText(list, "一分钱试用洗发水小样");
        assertTrue(shows(list, "1分购"));
        Intent detail = startedBy(() -> click(list, "一分钱试用洗发水小样"));
        // The goods_id extra carries the seeded id the detail screen fetches.
        assertEquals("dy5002", detail.getStringExtra("goods_id"));
    }

    @Test
    public void rankingSortAppliesToTheCategoryShown() {
        TikTokActivity hub = start(TikTokActivity.class);
        Intent ranking = startedBy(() -> click(hub, "抖音榜单"));
        assertEquals(RankingListActivity.class.getName(), ranking.getComponent().getClassName());
        RankingListActivity a = start(ranking);
        waitText(a, "一元秒杀厨房湿巾");

        // Switching to the second category keeps the current sort, 1, and sends key=2. settle lets
        // the tab change finish before the request is awaited.
        click(a, "零食");
        settle();
        waitForRequest("/douyin/ranking?sort=1&key=2");
        click(a, "佣金榜");
        // Changing the sort keeps key=2, which is what the test name means by the category shown.
        waitForRequest("/douyin/ranking?sort=commission&key=2");
        waitText(a, "网红零食大礼包");
        Intent detail = startedBy(() -> click(a, "网红零食大礼包"));
        assertEquals("dy5001", detail.getStringExtra("goods_id"));
    }

    @Test
    public void douyinDetailCopiesTheCommandAndBuys() {
        // This detail screen takes the goods id in a plain "string" extra, not in goods_id as the
        // shared detail does.
        TikTokDetailActivity a = start(intent(TikTokDetailActivity.class).putExtra("string", "dy5001"));
        waitText(a, "网红零食大礼包");
        assertTrue(shows(a, "立减10元") && shows(a, "2024-06-01 - 2024-12-31"));
        click(a.findViewById(R.id.layout_share));
        // The share tap copies a command wrapped in full-width yuan signs, with only digits and
        // capital letters between them.
        assertTrue(clipboard().matches("￥[0-9A-Z]+￥"));
        assertDouyinLink(startedBy(() -> click(a.findViewById(R.id.layout_buy))), "dy5001");
    }

    @Test
    public void douyinPictureDetailListsThePictures() {
        // Gson builds a bean holding only an id and two picture URLs on the test backend. All
        // other fields keep their defaults.
        TikTokGoodsDetailBean goods = new Gson().fromJson("{\"hyxGoodId\":5001,\"hyxBannerPicList\":[\""
                + backend.baseUrl() + "img/p1.png\",\"" + backend.baseUrl() + "img/p2.png\"]}", TikTokGoodsDetailBean.class);
        // The bean is passed as a Serializable extra under the key "serializable".
        TikTokPicDetailActivity a = start(intent(TikTokPicDetailActivity.class).putExtra("serializable", goods));
        // The adapter count equals the list length, 2, without waiting for any image to load.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_pic_detail)).getAdapter().getItemCount());
        // Awaiting the first picture's request shows the screen really loads the images from the
        // given URLs.
        waitForRequest("/img/p1.png");
    }
}
