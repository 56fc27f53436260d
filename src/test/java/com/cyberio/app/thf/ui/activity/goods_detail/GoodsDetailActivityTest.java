/*
 * Follows a Douyin goods from the one-yuan list into the shared detail screen. It checks the
 * detail fields, the copied share command, and the links behind buy and coupons. location()
 * resolves the buy short link by reading the redirect header without following it, so the test
 * sees the final goods URL with the user's uid. opened() is read right after each tap whose target
 * is checked, so taps and reads must stay in that order.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.opened;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.tiktok.OneFenAndYuanGoodsActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GoodsDetailActivityTest extends Harness {

    private static String location(String shortUrl) throws Exception {
        // With redirects not followed, the first response's Location header gives where the short
        // link points. It is null if the server sends no such header.
        HttpURLConnection c = (HttpURLConnection) new URL(shortUrl).openConnection();
        c.setInstanceFollowRedirects(false);
        return c.getHeaderField("Location");
    }

    @Test
    public void douyinGoodsShowDetailPriceCouponAndShareTextAndBuyOpensTheUsersLink() throws Exception {
        login(PHONE);
        // the one-yuan list of the Douyin section opens the detail of a tapped goods
        Intent list = new Intent(RuntimeEnvironment.getApplication(), OneFenAndYuanGoodsActivity.class).putExtra("string", "元");
        OneFenAndYuanGoodsActivity goods = build(OneFenAndYuanGoodsActivity.class, list).setup().get();
        waitFor(() -> row(goods.getWindow().getDecorView(), "一元秒杀厨房湿巾") != null);
        row(goods.getWindow().getDecorView(), "一元秒杀厨房湿巾").performClick();
        GoodsDetailActivity a = build(GoodsDetailActivity.class, opened()).setup().get();
        waitFor(() -> texts(a).contains("一元秒杀厨房湿巾"));
        // The row tap made the detail fetch goods dy5003 by id.
        assertTrue(requests().contains("GET /douyin/detail?id=dy5003"));
        assertTrue(texts(a).containsAll(Arrays.asList("￥6.90", "月销：31000", "家清好物店", "江苏 苏州",
                "限时补贴", "2024-06-01 - 2024-12-31", "预赚0.30元", "预返0.30元")));
        // price equals the original price: no struck-through old price
        assertEquals(View.GONE, a.findViewById(R.id.tv_old_price).getVisibility());

        a.findViewById(R.id.layout_share).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        String shareText = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(shareText.matches("￥[0-9A-Z]+￥"));
        assertEquals("\u2714 复制成功", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.layout_buy).performClick();
        Intent buy = opened();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        // Following the short link one hop gives the goods page for id 5003, with uid=1 of the
        // logged-in user.
        assertEquals("https://haohuo.douyin.example/views/product/item?id=5003&uid=1", location(buy.getDataString()));

        // Lets pending main-thread work run before the coupon tap.
        waitFor(() -> true);
        a.findViewById(R.id.layout_coupons).performClick();
        // The coupon area opens the same short link as buy.
        assertEquals(buy.getDataString(), opened().getDataString());
    }
}
