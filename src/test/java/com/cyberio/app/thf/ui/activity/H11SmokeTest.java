package com.cyberio.app.thf.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** scratch: removed before hand-over */
public class H11SmokeTest extends Harness {
    static String[][] SCREENS = {
        {"ui.activity.HeadlineActivity"}, {"ui.activity.EventsActivity"}, {"ui.activity.MarketingActivity"}, {"ui.activity.SearchOrderActivity"},
        {"ui.activity.ElmActivity"}, {"ui.activity.MtActivity"}, {"ui.activity.MT_DrivesActivity"}, {"ui.activity.TakeoutCashbackActivity"},
        {"ui.activity.HotelActivity"}, {"ui.activity.CarActivity"}, {"ui.activity.BybtActivity"},
        {"ui.activity.JD_Activity"}, {"ui.activity.JDSearchActivity"}, {"ui.activity.LinkTipsActivity", "link"}, {"ui.activity.WxShareActivity", "link"},
        {"ui.activity.JDDrivesActivity"}, {"ui.activity.FreeShippingActivity"},
        {"ui.activity.SearchActivity"}, {"ui.activity.ClassificationDetailListActivity", "cid"}, {"ui.activity.RecommendMoreActivity"},
        {"ui.activity.goods_detail.TuiJianDetailListActivity"}, {"ui.activity.goods_detail.JdDetailActivity", "jd2001"},
        {"ui.activity.goods_detail.PddDetailActivity", "pdd3001"}, {"ui.activity.goods_detail.VipDetailActivity", "vip4001"},
        {"ui.activity.goods_detail.TbDetailActivity", "tb1001"}, {"ui.activity.goods_detail.GoodsDetailActivity", "dy5001"},
        {"ui.activity.tiktok.TikTokActivity"}, {"ui.activity.tiktok.RankingListActivity"}, {"ui.activity.tiktok.OneFenAndYuanGoodsActivity", "分"},
        {"ui.activity.tiktok.TikTokDetailActivity", "dy5001"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void smoke() throws Exception {
        login(PHONE);
        String only = System.getProperty("h11.only", "");
        for (String[] s : SCREENS) {
            if (!only.isEmpty() && !s[0].contains(only)) continue;
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.cyberio.app.thf." + s[0]);
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            if (s.length > 1) {
                if (s[1].equals("link")) i.putExtra("serializable", new Gson().fromJson("{\"url\":\"https://h5.shop-host.example/act/share\",\"qrcode_url\":\"" + backend.baseUrl() + "img/qr-share.png\",\"wx_open_url\":\"weixin://x\",\"wx_share_title\":\"t\",\"wx_share_message\":\"m\"}", MenuLinkBean.class));
                else if (s[1].equals("cid")) { i.putExtra("name", "连衣裙"); i.putExtra("cid", "101"); }
                else if (s[0].endsWith("GoodsDetailActivity")) { i.putExtra("plat", "douyin"); i.putExtra("goods_id", s[1]); }
                else i.putExtra("string", s[1]);
            }
            int before = backend.requests().size();
            System.out.println("##### " + s[0]);
            try {
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int k = 0; k < 30; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
                System.out.println("  texts: " + texts(a));
                System.out.println("  requests: " + backend.requests().subList(before, backend.requests().size()));
                Intent n = nextStarted(a);
                if (n != null) System.out.println("  started: " + n);
            } catch (Throwable t) {
                System.out.println("  FAILED: " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
