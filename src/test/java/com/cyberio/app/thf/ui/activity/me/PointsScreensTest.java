/*
 * Drives the points features against the stub backend: sign-in and the reward video on
 * SignInActivity, the PointExchangeActivity shop and its detail screen, and the record screens.
 * Balances are read straight from the API through points(). Each test takes a starting value and
 * checks exact changes: plus 10 for sign-in, plus 10 more for the video, minus 200 for the
 * exchange. Screens opened by clicks are checked through their started Intent, then built from it
 * to check what they list.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.net.OkUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Sign-in with the reward video and banner, the points ledger, the points shop, withdrawal records. */
public class PointsScreensTest extends Harness {

    /**
     * Calls the query endpoint synchronously with blockingFirst and parses the body as an int. A
     * non-numeric body throws NumberFormatException and fails the test.
     */
    private static int points() {
        return Integer.parseInt(OkUtils.getInstance().api.getQueryIntegral().blockingFirst().getBody());
    }

    @Test
    public void signInAndRewardVideoEarnPointsShownInTheLedgerAndTheShopOpens() {
        login(PHONE);
        // Read before the screen opens, so the later checks are relative to whatever balance the
        // account starts with.
        int before = points();
        SignInActivity a = build(SignInActivity.class).setup().get();
        TextView button = a.findViewById(R.id.btn_signin);
        TextView days = a.findViewById(R.id.tv_signin_day);
        // The stub starts this account at two consecutive days, so after signing in the same label
        // must read three.
        waitFor(() -> days.getText().toString().equals("已连续签到 2 天"));
        assertEquals("立即签到", button.getText().toString());
        // the audit answer shows the video button and the banner ad through CsjUtils
        waitFor(() -> ((FrameLayout) a.findViewById(R.id.layout_frame)).getChildCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.btn_video_gold).getVisibility());

        Steps.click(button);
        waitForRequest("POST /integral/signIn {\"udid\"");
        waitFor(() -> button.getText().toString().equals("已签到"));
        assertFalse(button.isEnabled());
        assertEquals("已连续签到 3 天", days.getText().toString());
        // Sign-in adds 10. Starting from 100, for example, the balance must now be 110.
        assertEquals(before + 10, points());

        Steps.click(a.findViewById(R.id.btn_video_gold));
        waitForRequest("GET /integral/videoBack?extra=");
        waitForRequest("GET /integral/query");
        waitFor(() -> "✔ 已获取积分".equals(ShadowToast.getTextOfLatestToast()));
        // The video reward adds another 10 on top of sign-in, so a start of 100 ends at 120.
        assertEquals(before + 20, points());
        // the video reports both its end and its reward: the reward is claimed once
        assertEquals(1, requests().stream().filter(r -> r.startsWith("GET /integral/videoBack")).count());

        // layout_integral opens the shop and iv_record opens the ledger. The ledger, built from
        // its Intent, must list both the sign-in and the video entries.
        Steps.click(a.findViewById(R.id.layout_integral));
        assertEquals(PointExchangeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        Steps.click(a.findViewById(R.id.iv_record));
        Intent next = nextStarted(a);
        assertEquals(RecordActivity.class.getName(), next.getComponent().getClassName());
        RecordActivity record = build(RecordActivity.class, next).setup().get();
        Steps.until(() -> texts(record).containsAll(Arrays.asList("每日签到", "+10", "观看视频奖励")));
    }

    @Test
    public void exchangeAnItemForPointsAndSeeItInTheRecords() {
        login(PHONE);
        PointExchangeActivity shop = build(PointExchangeActivity.class).setup().get();
        waitFor(() -> texts(shop).contains("视频会员月卡"));
        // Compared with the API value, so the shop header must show the live balance rather than a
        // cached one.
        String current = String.valueOf(points());
        waitFor(() -> ((TextView) shop.findViewById(R.id.tv_integral)).getText().toString().equals(current));

        RecyclerView list = shop.findViewById(R.id.recycler_view);
        // The second row (position 1) is the item whose code, vip30, the request check below
        // expects.
        Steps.click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent next = nextStarted(shop);
        assertEquals(PointExchangeDetailActivity.class.getName(), next.getComponent().getClassName());

        int before = points();
        PointExchangeDetailActivity detail = build(PointExchangeDetailActivity.class, next).setup().get();
        EditText account = detail.findViewById(R.id.et_phone_number);
        // The hint shows that the detail screen set up its account field for this item's account
        // type.
        assertEquals("请输入QQ账号", account.getHint().toString());
        account.setText("10001");
        Steps.click(detail.findViewById(R.id.btn_next));
        waitForRequest("POST /integral/exchange");
        // The detail screen finishes after a successful exchange, so isFinishing marks that the
        // call completed.
        waitFor(detail::isFinishing);
        assertTrue(requests().stream().anyMatch(r -> r.contains("\"code\":\"vip30\"") && r.contains("\"account\":\"10001\"")));
        // The item costs 200: a balance of 500 drops to 300.
        assertEquals(before - 200, points());
        // the shop reloads after the exchange event
        waitForRequest("/integral/exchangeList?rollNumberType=real");

        // The detail screen also started ExchangeRecordActivity. Built from that Intent, it must
        // list the item and the account just entered.
        next = nextStarted(detail);
        assertEquals(ExchangeRecordActivity.class.getName(), next.getComponent().getClassName());
        ExchangeRecordActivity records = build(ExchangeRecordActivity.class, next).setup().get();
        Steps.until(() -> texts(records).containsAll(Arrays.asList("视频会员月卡", "兑换账户：10001")));
    }

    @Test
    public void withdrawalRecordsListPastWithdrawals() {
        login(PHONE);
        WithdrawalRecordActivity a = build(WithdrawalRecordActivity.class).setup().get();
        // These are the stub's fixed withdrawal entries for PHONE. Steps.until lets a refresh that
        // starts after a delay run.
        Steps.until(() -> texts(a).containsAll(Arrays.asList("已到账", "TX202405011200001", "￥50.00")));
    }
}
