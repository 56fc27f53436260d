/*
 * Checks withdrawal from both sides. A user with an Alipay account withdraws the whole balance,
 * and both the result screen and the income list reflect it. A user without an account is stopped
 * with a toast on the profile tab. The balance comes from the login's user info, so the screen
 * text and the income row are compared against that same value.
 */
package com.cyberio.app.thf.ui.activity;

import static com.cyberio.app.thf.ui.activity.user.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.me.IncomeDetailsActivity;
import com.cyberio.app.thf.ui.activity.result.SubmitResultActivity;
import com.cyberio.app.thf.ui.fragment.MeFragmentTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawalActivityTest extends Harness {

    @Test
    public void withdrawsTheBalanceToAlipayAndShowsTheResult() {
        UserInfoBean user = login(PHONE);
        WithdrawalActivity a = build(WithdrawalActivity.class).setup().get();
        // The account line shows the login phone, and the balance text must equal the user's
        // balance string exactly.
        waitFor(() -> texts(a).containsAll(Arrays.asList("到账户支付宝：" + PHONE, user.getBalance())));

        click(a.findViewById(R.id.btn_withdrawal));
        // The screen finishes itself after a successful request, and the result intent is read
        // only after that.
        waitFor(a::isFinishing);
        Intent result = nextStarted(a);
        assertEquals(SubmitResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(texts(build(SubmitResultActivity.class, result).setup().get()).containsAll(
                Arrays.asList("申请结果!", "申请成功", "审核需要3-5个工作日，可在收益明细中查看提现状态")));

        // the withdrawal shows in the income details, under review
        IncomeDetailsActivity income = build(IncomeDetailsActivity.class).setup().get();
        waitFor(() -> texts(income).contains("提现(审核中)"));
        // The income row prints the amount as a double after a minus sign, so the balance string
        // is parsed the same way. For example, "128.50" parses to 128.5 and appears as "- 128.5".
        assertTrue(texts(income).contains("- " + Double.parseDouble(user.getBalance())));
    }

    @Test
    public void withoutAlipayAccountTheProfileTabAsksToBindOne() {
        login(PHONE_NO_ALIPAY);
        MainActivity main = MeFragmentTest.profileTab();
        main.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals("\u2718 请先绑定支付宝账户", ShadowToast.getTextOfLatestToast());
        // Null means the tap started no activity, only the toast.
        assertNull(nextStarted(main));
    }
}
