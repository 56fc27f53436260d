/*
 * Covers the income screen and the revenue ranking for seeded users. The first test reads the
 * balance straight from the API with a blocking call, so the displayed value is compared with
 * whatever the backend holds. It then checks that each of three links starts its screen. The
 * second test shows that without Alipay the withdrawal link only shows a toast. The ranking test
 * checks the masked leaders, the format of the user's own rank and the sum of the user's settled
 * commission.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.ui.activity.WithdrawalActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My income with its day / month / last-month tabs, and the revenue ranking. */
public class IncomeScreensTest extends Harness {

    @Test
    public void myIncomeShowsBalanceAndPlatformEarningsAndLeadsToWithdrawalAndRanking() {
        login(PHONE);
        // blockingFirst waits for the first emission of the info call, so the balance is known
        // before the screen is built.
        String balance = OkUtils.getInstance().api.getInfo().blockingFirst().getBody().getBalance();
        MyIncomeActivity a = build(MyIncomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyIncomeActivity.class)).setup().get();
        // The balance is shown after a full-width yuan sign and a space.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_balance)).getText().toString().equals("￥ " + balance));
        // today's tab: the seeded Pinduoduo order paid today earns 2.99
        waitFor(() -> texts(a).containsAll(Arrays.asList("今日", "本月", "上月", "淘宝", "2.99")));

        // nextStarted reads the intent the preceding click started, so clicks and checks must
        // alternate.
        Steps.click(a.findViewById(R.id.tv_withdrawal));
        assertEquals(WithdrawalActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        Steps.click(a.findViewById(R.id.tv_revenue_ranking));
        assertEquals(RevenueRankingActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        Steps.click(a.findViewById(R.id.tv_bill_details));
        assertEquals(IncomeDetailsActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void myIncomeWithoutAlipayAsksToBindItFirst() {
        login(PHONE_NO_ALIPAY);
        MyIncomeActivity a = build(MyIncomeActivity.class).setup().get();
        // Waiting for any balance text makes the click happen after the screen has loaded the
        // user's data.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_balance)).getText().length() > 0);

        Steps.click(a.findViewById(R.id.tv_withdrawal));
        assertEquals("✘ 请先绑定支付宝账户", ShadowToast.getTextOfLatestToast());
        // Null means no screen was started after the toast.
        assertNull(nextStarted(a));
    }

    @Test
    public void revenueRankingShowsLeadersOwnRankAndRules() {
        login(PHONE);
        RevenueRankingActivity a = build(RevenueRankingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RevenueRankingActivity.class)).setup().get();
        waitForRequest("/earnings/ranking");
        // Leaders appear with the middle digits of their phone masked.
        waitFor(() -> texts(a).contains("138****0001"));

        String rank = ((TextView) a.findViewById(R.id.tv_ranking)).getText().toString();
        // The own rank is NO. followed by digits. The actual text is the failure message.
        assertTrue(rank, rank.matches("NO\\.\\d+"));
        // own settled commission: 3.20 + 2.00 + 11.94 + 1.10
        assertEquals("18.24", ((TextView) a.findViewById(R.id.tv_commission)).getText().toString());

        Steps.click(a.findViewById(R.id.tv_explain));
        // The dialog's texts are printed as the failure message to show what it held.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).toString(), texts(latestDialog().getWindow().getDecorView()).contains("按累计结算返利排名，数据每日更新。"));
    }
}
