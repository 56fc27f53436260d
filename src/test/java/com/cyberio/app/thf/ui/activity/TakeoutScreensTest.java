/*
 * Exercises the takeout and coupon screens: ElmActivity, MtActivity, MT_DrivesActivity,
 * TakeoutCashbackActivity, HotelActivity, CarActivity and BybtActivity. Each test starts a screen,
 * waits for a known label or image request, taps a row, a child view or a button, and takes the
 * started intent through startedBy. Most taps must open WebActivity, and the helper web returns
 * its URL for a prefix check. Share and copy buttons are checked through ACTION_SEND intents and
 * the clipboard, and a mini-program item is checked through its toast.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Ele.me / Meituan red packets, Meituan activities, takeout, hotels, travel, subsidies. */
public class TakeoutScreensTest extends OtherVersionScreens {

    /**
     * Asserts that the intent targets WebActivity and returns its URL extra.
     */
    private static String web(Intent i) {
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra(WebActivity.URL);
    }

    @Test
    public void eleMeCategoryPageReceivesRedPacketLinkAndSharesItsPoster() {
        ElmActivity a = start(ElmActivity.class);
        waitText(a, "超市便利");
        assertTrue(shows(a, "红包"));
        // The row's name view is tapped, not the row itself.
        Intent next = startedBy(() -> click(row(a, "天天领红包").findViewById(R.id.tv_name)));
        assertTrue(web(next).startsWith("https://h5.ele.example/act/hongbao"));
        // a category with one entry shows it in a fixed row with its own share button
        waitText(a, "外卖红包");
        // The fixed row is the label's parent, and its share button sits inside that row.
        View fixedRow = (View) find(a.getWindow().getDecorView(), "外卖红包").getParent();
        Intent share = startedBy(() -> click(fixedRow.findViewById(R.id.layout_liner_share)));
        // The poster share starts an ACTION_SEND intent rather than a web page.
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    @Test
    public void meituanCategoryPageReceivesRedPacketLink() {
        MtActivity a = start(MtActivity.class);
        waitText(a, "饮品");
        Intent next = startedBy(() -> click(row(a, "美食外卖").findViewById(R.id.tv_name)));
        // without the Meituan app the H5 page opens
        assertTrue(web(next).startsWith("https://h5.shop-host.example/act/mt-food"));
    }

    @Test
    public void meituanFirstPageListsPackagesThatOpenTheirLinks() {
        MtActivity a = start(MtActivity.class);
        waitText(a, "下午茶");
        // Here the whole row is tapped, since row returns the RecyclerView child itself.
        Intent next = startedBy(() -> click(row(a, "下午茶")));
        assertTrue(web(next).startsWith("https://offsiteact.meituan.example/act/drink"));
    }

    @Test
    public void meituanActivityTapOpensItsLink() {
        MT_DrivesActivity a = start(MT_DrivesActivity.class);
        waitText(a, "美团优选");
        Intent next = startedBy(() -> click(a, "美团闪购"));
        assertTrue(web(next).startsWith("https://offsiteact.meituan.example/act/shangou"));
    }

    @Test
    public void takeoutSectionsAndButtonsOpenTheirLinks() {
        TakeoutCashbackActivity a = start(TakeoutCashbackActivity.class);
        // The Ele.me section picture being requested shows that the sections have loaded.
        waitForRequest("/img/wm-ele-hb.png");
        // section 0 is a "list": its Meituan row; section 1 ("szy"): its Ele.me picture
        RecyclerView list = a.findViewById(R.id.rv0);
        // The first section must hold two items before its first child is tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        Intent mt = startedBy(() -> click(list.getChildAt(0).findViewById(R.id.iv_icon)));
        assertTrue(web(mt).startsWith("https://offsiteact.meituan.example/act/waimai"));
        // rv1 holds the second section, whose first child carries the picture view.
        View szy = ((RecyclerView) a.findViewById(R.id.rv1)).getChildAt(0);
        assertTrue(web(startedBy(() -> click(szy.findViewById(R.id.iv_elm_wm)))).startsWith("https://h5.ele.example/act/market"));

        // the buttons above the sections
        assertTrue(web(startedBy(() -> click(a.findViewById(R.id.tv_elm_wm)))).startsWith("https://h5.ele.example/act/waimai"));
        assertTrue(web(startedBy(() -> click(a.findViewById(R.id.tv_mt_sc)))).startsWith("https://offsiteact.meituan.example/act/shangchao"));
    }

    @Test
    public void hotelDealTapOpensItsLink() {
        HotelActivity a = start(HotelActivity.class);
        waitText(a, "周末度假");
        Intent next = startedBy(() -> click(a, "酒店特惠"));
        // The hotel tap asks /home/getUrl with code jtk_1 and customize 2 before opening the page.
        waitForRequest("/home/getUrl?code=jtk_1&codeid=jtk&customize=2");
        assertTrue(web(next).startsWith("https://h5.shop-host.example/act/hotel-1"));
    }

    @Test
    public void travelGridShowsTagsAndOpensItems() {
        CarActivity a = start(CarActivity.class);
        waitText(a, "打车券");
        assertTrue(shows(a, "电影票") && shows(a, "返利"));
        assertTrue(web(startedBy(() -> click(a, "电影票"))).startsWith("https://h5.shop-host.example/act/movie"));
        // a mini program item asks WeChat, which this device lacks
        click(a, "滴滴打车");
        // The toast comes later, so it is waited for rather than read at once.
        waitFor(() -> "请先安装微信应用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void subsidyRowsCopyAndGo() {
        BybtActivity a = start(BybtActivity.class);
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // The copy frame of row 0 puts the row's text on the clipboard; only its start is checked.
        click(rows.getChildAt(0).findViewById(R.id.frame_copy));
        assertTrue(clipboard().startsWith("07￥ CA381"));
        // The go frame of row 1 opens its fixed link as an ACTION_VIEW intent.
        Intent jd = startedBy(() -> click(rows.getChildAt(1).findViewById(R.id.frame_go)));
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("https://u.jd.com/qDP15TM", jd.getDataString());
    }
}
