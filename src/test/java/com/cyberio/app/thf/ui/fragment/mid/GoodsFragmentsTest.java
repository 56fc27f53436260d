/*
 * Checks the goods lists on MidFragment's category pages for each platform, using
 * MidFragmentTest's helpers. platformTab builds MainActivity and clicks rb2. The tests then wait
 * for a known goods title, page with pullUp, switch platforms with choose and tap rows. Each case
 * checks the request that the scroll or tap sent, such as the JD list's POST body with pageSize 20
 * and a pageNum. It also checks what opened next: an ACTION_VIEW link, WebActivity, or
 * LoginActivity when logged out.
 */
package com.cyberio.app.thf.ui.fragment.mid;

import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.choose;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.install;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.mid;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.opened;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.pullUp;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.requested;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.row;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.web.WebActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class GoodsFragmentsTest extends Harness {

    private static View screen(MainActivity main) {
        return main.getWindow().getDecorView();
    }

    private static MainActivity platformTab() {
        MainActivity main = build(MainActivity.class).setup().get();
        // rb2 is the platform tab. With no platform chosen it loads JD, as the JD titles waited on
        // below show.
        main.findViewById(R.id.rb2).performClick();
        return main;
    }

    @Test
    public void jdCategoryLoadsTwentyAPageMoreOnScrollAndATapOpensTheUsersLinkInJd() throws Exception {
        login(PHONE);
        int start = requests().size();
        MainActivity main = platformTab();
        waitFor(() -> shows(screen(main), "洗衣凝珠52颗"));
        // start is taken before the activity exists, so the first-page request sent during
        // creation is inside the scanned range.
        assertTrue(requested(start, "POST /jd/goodsJingfen {\"code\":\"1\",\"pageSize\":20,\"pageNum\":1}"));

        // The first child fragment of MidFragment is taken as the list page shown at first.
        Fragment page = mid(main).getChildFragmentManager().getFragments().get(0);
        int before = requests().size();
        // One pull-up must ask for page 2 with the same code and page size.
        pullUp(page.getView().findViewById(R.id.sr_layout));
        waitFor(() -> requested(before, "POST /jd/goodsJingfen {\"code\":\"1\",\"pageSize\":20,\"pageNum\":2}"));

        row(page.getView(), "洗衣凝珠52颗").performClick();
        Intent opened = opened();
        // before was recorded ahead of the pull, so this scan covers the tap's /jd/union request,
        // whose goods URL is percent-encoded.
        assertTrue(requested(before, "GET /jd/union?materialId=https%3A%2F%2Fitem.jd.example%2F2002.html"));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // the short link leads to the goods with the user's id
        HttpURLConnection c = (HttpURLConnection) new URL(opened.getDataString()).openConnection();
        // Redirects are turned off so that the short link's Location header can be read rather
        // than followed.
        c.setInstanceFollowRedirects(false);
        assertEquals("https://item.jd.example/2002.html?uid=1", c.getHeaderField("Location"));
    }

    @Test
    public void afterPagingASwitchOfPlatformAndBackTheListShowsItsFirstPageAgain() {
        agree();
        MainActivity main = platformTab();
        waitFor(() -> shows(screen(main), "洗衣凝珠52颗"));
        Fragment page = mid(main).getChildFragmentManager().getFragments().get(0);
        // Loads pages 2 and 3 in turn, and each pull waits for its own request before the next one
        // starts.
        for (int n = 2; n <= 3; n++) {
            int before = requests().size();
            String asked = "POST /jd/goodsJingfen {\"code\":\"1\",\"pageSize\":20,\"pageNum\":" + n + "}";
            pullUp(page.getView().findViewById(R.id.sr_layout));
            waitFor(() -> requested(before, asked));
        }
        choose("pdd");
        waitFor(() -> shows(screen(main), "抽纸整箱24包"));

        int before = requests().size();
        // The old view is kept so the wait can tell when the page builds a new one.
        View paged = page.getView();
        choose("jd");
        // the page's view is built again on the same fragment
        waitFor(() -> page.getView() != paged && shows(page.getView(), "洗衣凝珠52颗"));
        // Coming back to JD asks for pageNum 1 again rather than page 4.
        assertTrue(requested(before, "POST /jd/goodsJingfen {\"code\":\"1\",\"pageSize\":20,\"pageNum\":1}"));
    }

    @Test
    public void pddGoodsTapOpensTheUsersUnionLinkInPdd() {
        login(PHONE);
        install("com.xunmeng.pinduoduo");
        MainActivity main = platformTab();
        choose("pdd");
        waitFor(() -> shows(screen(main), "抽纸整箱24包"));

        int before = requests().size();
        row(screen(main), "抽纸整箱24包").performClick();
        Intent opened = opened();
        // The conversion request body must carry the tapped goods' sign, pdd3002.
        assertTrue(requested(before, "\"goodsSign\":\"pdd3002\""));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://mobile.yangkeduo.example/goods.html?goods_id=3002&uid=1", opened.getDataString());
    }

    @Test
    public void vipGoodsOfTheTabsChannelOpenInTheWebPage() {
        login(PHONE);
        MainActivity main = platformTab();
        int start = requests().size();
        choose("vip");
        waitFor(() -> shows(screen(main), "真丝围巾"));
        // The vip list request also carries channelType "0" alongside the code and paging fields.
        assertTrue(requested(start, "POST /vip/goodsJingfen {\"code\":\"1\",\"pageSize\":20,\"channelType\":\"0\",\"pageNum\":1}"));

        row(screen(main), "真丝围巾").performClick();
        Intent opened = opened();
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://m.vip.example/product-4002.html?uid=1", opened.getStringExtra(WebActivity.URL));
    }

    @Test
    public void taobaoGoodsTapOpensTheGoodsThroughAlibabaTrade() {
        login(PHONE);
        install("com.taobao.taobao");
        MainActivity main = platformTab();
        choose("tb");
        waitFor(() -> shows(screen(main), "纯棉短袖T恤男夏季宽松"));

        row(screen(main), "纯棉短袖T恤男夏季宽松").performClick();
        Intent opened = opened();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://item.taobao.example/item.htm?id=1001&uid=1", opened.getDataString());
    }

    @Test
    public void loggedOutTapOnAGoodsRowAsksForLoginAndConvertsNothing() {
        agree();
        MainActivity main = platformTab();
        waitFor(() -> shows(screen(main), "洗衣凝珠52颗"));

        int before = requests().size();
        row(screen(main), "洗衣凝珠52颗").performClick();
        // Login is started during the tap, and no /jd/union request follows it.
        assertEquals(LoginActivity.class.getName(), opened().getComponent().getClassName());
        assertFalse(requested(before, "/jd/union"));
    }
}
