/*
 * Tests LoginActivity. It refuses to log in until the agreement box is ticked, then stores the
 * user and token, shows the server's message for a wrong password, and opens ForgetPwdActivity. A
 * screen that meets an expired token sends the user back to login. Logins counts LoginEvent posts
 * between register and unregister on the default EventBus, and click() is shared with other test
 * classes.
 */
package com.cyberio.app.thf.ui.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.ui.activity.WithdrawalActivity;
import com.cyberio.app.thf.utils.UserUtils;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends Harness {

    public static class Logins {
        int count;

        @Subscribe
        public void on(LoginEvent e) {
            count++;
        }
    }

    /**
     * Builds a fresh LoginActivity, after Harness's agree(), with the given phone and password
     * already set in the fields.
     */
    private LoginActivity typed(String phone, String pwd) {
        agree();
        LoginActivity a = build(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        return a;
    }

    /** A click, then the looper idles (ButterKnife re-enables clicks from a posted runnable). */
    public static void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    @Test
    public void logsInOnlyWithAgreementTickedStoresUserAndPostsLoginEvent() {
        LoginActivity a = typed(PHONE, PASSWORD);
        click(a.findViewById(R.id.btn_login));
        // With the box unticked, the click shows a dialog with the agreement notice instead of
        // logging in.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("同意“用户协议”和“隐私政策”\n后才可以登录"));

        Logins logins = new Logins();
        // Registered only around the successful login, so the count covers exactly that one click.
        EventBus.getDefault().register(logins);
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        // Clicked directly. waitFor on isFinishing then runs the looper until the login has
        // completed.
        a.findViewById(R.id.btn_login).performClick();
        waitFor(a::isFinishing);
        EventBus.getDefault().unregister(logins);
        // Exactly one LoginEvent; a second post would mean the login was handled twice.
        assertEquals(1, logins.count);
        assertTrue(requests().stream().anyMatch(r -> r.contains("/user/login") && r.contains(PHONE)));
        assertEquals(PHONE, UserUtils.getLoginMobile());
        assertEquals(PHONE, UserUtils.getPhone());
        assertFalse(UserUtils.getToken().isEmpty());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        LoginActivity a = typed(PHONE, "wrong-pwd");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(UserUtils.getUserInfo());
    }

    @Test
    public void forgetPasswordLinkOpensForgetPwdActivity() {
        LoginActivity a = typed("", "");
        click(a.findViewById(R.id.tv_forget_pwd));
        assertEquals(ForgetPwdActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void expiredSessionAnywhereClearsUserAndOpensLogin() {
        agree();
        // Stores a user whose token the stub rejects, so the first authenticated request from
        // WithdrawalActivity gets the expired answer.
        UserUtils.putUserInfo(new Gson().fromJson("{\"token\":\"expired\",\"mobile\":\"" + PHONE + "\"}", UserInfoBean.class));
        WithdrawalActivity w = build(WithdrawalActivity.class).setup().get();
        waitFor(() -> UserUtils.getUserInfo() == null);
        // the login screen opens over the main screen
        assertEquals(LoginActivity.class.getName(), nextStarted(w).getComponent().getClassName());
        // Both Intents are taken from w in start order, LoginActivity first and MainActivity
        // second.
        assertEquals(MainActivity.class.getName(), nextStarted(w).getComponent().getClassName());
    }
}
