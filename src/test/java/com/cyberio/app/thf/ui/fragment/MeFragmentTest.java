/*
 * Covers the profile tab of MainActivity. profileTab calls agree(), builds a fresh activity,
 * clicks rb3 and waits for a /user/getInfo request sent after that click. Callers log in before
 * it, or leave it logged out, to choose the case. A logged-in user sees a balance and earnings
 * that match what the API returns, and each entry starts its screen. A logged-out user is sent to
 * LoginActivity, both on tapping the tab and when SetupActivity finds the stored user cleared.
 */
package com.cyberio.app.thf.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.ProfitBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.ContactUsActivity;
import com.cyberio.app.thf.ui.activity.WithdrawalActivity;
import com.cyberio.app.thf.ui.activity.me.IncomeDetailsActivity;
import com.cyberio.app.thf.ui.activity.order.JdOrderActivity;
import com.cyberio.app.thf.ui.activity.order.PddOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TbOrderActivity;
import com.cyberio.app.thf.ui.activity.order.VipOrderActivity;
import com.cyberio.app.thf.ui.activity.setUp.SetupActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;

import java.util.List;

import org.junit.Test;

public class MeFragmentTest extends Harness {

    /** MainActivity with the profile tab tapped. */
    public static MainActivity profileTab() {
        agree();
        MainActivity main = build(MainActivity.class).setup().get();
        // Counting requests first makes the wait ignore any /user/getInfo sent before the tab
        // click.
        int before = requests().size();
        main.findViewById(R.id.rb3).performClick();
        waitFor(() -> requests().subList(before, requests().size()).stream().anyMatch(r -> r.contains("/user/getInfo")));
        return main;
    }

    private static String opened(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Reads the started intent without waiting, so each entry must start its screen during the
        // click. If nothing was started, getComponent throws a NullPointerException.
        return nextStarted(main).getComponent().getClassName();
    }

    @Test
    public void showsProfileAndEarningsOfTheLoggedInUser() {
        UserInfoBean user = login(PHONE);
        // Fetches the profit figures through the app's own API client, so the expected values
        // follow whatever the backend returns.
        ProfitBean profit = OkUtils.getInstance().api.getProfit().blockingFirst().getBody();
        MainActivity main = profileTab();
        waitFor(() -> texts(main).contains("小惠"));
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains(user.getBalance()));
        TextView tbNow = main.findViewById(R.id.tv_tb_nowValuation);
        // Only the Taobao value is waited on. The Pdd value is asserted at once, so it must
        // already be set when the Taobao one is.
        waitFor(() -> tbNow.getText().toString().equals("￥" + profit.getAli_blance()));
        assertEquals("￥" + profit.getPdd_last_blance(), ((TextView) main.findViewById(R.id.tv_pdd_topValuation)).getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        login(PHONE);
        MainActivity main = profileTab();
        assertEquals(SetupActivity.class.getName(), opened(main, R.id.iv_setup));
        assertEquals(TbOrderActivity.class.getName(), opened(main, R.id.tv_tb_order));
        assertEquals(JdOrderActivity.class.getName(), opened(main, R.id.tv_jd_order));
        assertEquals(VipOrderActivity.class.getName(), opened(main, R.id.tv_vip_order));
        assertEquals(PddOrderActivity.class.getName(), opened(main, R.id.tv_pdd_order));
        assertEquals(WithdrawalActivity.class.getName(), opened(main, R.id.tv_withdrawal));
        assertEquals(IncomeDetailsActivity.class.getName(), opened(main, R.id.cv_income_details));
        assertEquals(ContactUsActivity.class.getName(), opened(main, R.id.tv_contact_us));
        assertEquals(WebActivity.class.getName(), opened(main, R.id.tv_problem));
    }

    @Test
    public void loggedOutTheTabAndItsEntriesLeadToLogin() {
        MainActivity main = profileTab();
        // Logged out, the tab tap leads to a login start, and rb1 is then asserted checked, so the
        // selection does not stay on the profile tab.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTrue(((RadioButton) main.findViewById(R.id.rb1)).isChecked());

        // logged out while the tab shows (SetupActivity's logout leaves it so)
        login(PHONE);
        MainActivity shown = profileTab();
        // The user is cleared after the tab has loaded, so the tab is still showing while logged
        // out. The settings screen is then built from the intent iv_setup started, and it must
        // send /user/getInfo and then start LoginActivity.
        UserUtils.clearUserInfo();
        shown.findViewById(R.id.iv_setup).performClick();
        SetupActivity setup = build(SetupActivity.class, nextStarted(shown)).setup().get();
        waitForRequest("/user/getInfo");
        waitFor(() -> {
            Intent next = nextStarted(setup);
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
    }
}
