/*
 * Tests RegisterActivity and ForgetPwdActivity, which both ask for an SMS code before submitting.
 * codeSent() opens either screen, requests a code for a phone, and checks that the button turns
 * into its 60-second countdown and that the request named the right type. Tests then read the code
 * the stub issued through backend.smsCode. newUser() and type() are shared with SetupActivityTest
 * to create accounts through the API and fill fields.
 */
package com.cyberio.app.thf.ui.activity.user;

import static com.cyberio.app.thf.ui.activity.user.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.widget.CountDownView;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends Harness {

    /**
     * A 139 prefix plus eight zero-padded digits. For example, nextInt returning 42 gives
     * 13900000042.
     */
    public static String newPhone() {
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** Registers a new user through the app's Api (as RegisterActivity does) and returns its phone. */
    public static String newUser(String password) {
        String phone = newPhone();
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        // Each call blocks on blockingFirst, so the SMS code exists on the stub before register
        // reads it through backend.smsCode.
        OkUtils.getInstance().api.getSmsCode(RequestBody.create(json, "{\"phone\":\"" + phone + "\",\"type\":\"register\"}")).blockingFirst();
        OkUtils.getInstance().api.register(RequestBody.create(json, "{\"phone\":\"" + phone + "\",\"password\":\"" + password
                + "\",\"code\":\"" + backend.smsCode(phone) + "\"}")).blockingFirst();
        return phone;
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the screen, asks for a code for a new phone and waits for the countdown. */
    private Activity codeSent(Class<? extends Activity> screen, String phone, String type) {
        agree();
        Activity a = build(screen).setup().get();
        type(a, R.id.et_phone, phone);
        click(a.findViewById(R.id.btn_get_sms_code));
        CountDownView button = a.findViewById(R.id.btn_get_sms_code);
        // The button turning disabled marks that the send went through and the countdown started.
        waitFor(() -> !button.isEnabled());
        assertEquals("重新获取(60s)", button.getText().toString());
        // type is passed with its quotes, so it matches the JSON value rather than part of another
        // field.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/user/send_sms") && r.contains(phone) && r.contains(type)));
        return a;
    }

    @Test
    public void registersWithSmsCodeAndCanThenLogIn() {
        String phone = newPhone();
        Activity a = codeSent(RegisterActivity.class, phone, "\"register\"");
        type(a, R.id.et_code, backend.smsCode(phone));
        type(a, R.id.et_pwd, PASSWORD);
        click(a.findViewById(R.id.btn_register));
        waitFor(a::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertFalse(login(phone).getToken().isEmpty());
    }

    @Test
    public void wrongSmsCodeKeepsScreenOpenAndCreatesNoUserAndBackToLoginCloses() {
        String phone = newPhone();
        Activity a = codeSent(RegisterActivity.class, phone, "\"register\"");
        // Picks a code sure to differ from the one issued: 111111 if the real code is 000000,
        // otherwise 000000.
        type(a, R.id.et_code, backend.smsCode(phone).equals("000000") ? "111111" : "000000");
        type(a, R.id.et_pwd, PASSWORD);
        click(a.findViewById(R.id.btn_register));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A 400 login status shows that no account was created for this phone.
        assertEquals("400", OkUtils.getInstance().api.userLogin(RequestBody.create(MediaType.parse("application/json"),
                "{\"phone\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\"}")).blockingFirst().getStatus());
        // isFinishing is checked right after the click, with no request to wait for.
        click(a.findViewById(R.id.btn_back_login));
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        // The account starts with 654321, so the later login with PASSWORD can only succeed if the
        // reset worked.
        String phone = newUser("654321");
        Activity a = codeSent(ForgetPwdActivity.class, phone, "\"forget\"");
        type(a, R.id.et_code, backend.smsCode(phone));
        type(a, R.id.et_pwd, PASSWORD);
        click(a.findViewById(R.id.btn_submit));
        waitFor(a::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(login(phone).getToken().isEmpty());
    }
}
