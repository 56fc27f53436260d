/*
 * Binds a phone after a third-party sign-in and checks that the user ends up logged in. Each test
 * uses a fresh random number so bindings made earlier on the shared backend do not collide. The
 * SMS code is read from the backend once it has been sent. start goes through the activity's own
 * static startActivity, so the extras are exactly those it packs. bind then fills the form in the
 * order the screen needs: phone, code request, code, bind.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.ui.activity.user.BindPhoneNumActivity;
import com.cyberio.app.thf.utils.UserUtils;
import com.google.gson.Gson;

import org.junit.Test;

/** After a Taobao or WeChat sign-in, bind a phone with an SMS code. */
public class BindPhoneNumActivityTest extends Harness {

    private static String phone() {
        // 139 plus eight zero-padded digits gives an 11-digit number; for example, 42 becomes
        // 13900000042.
        return "139" + String.format("%08d", new java.util.Random().nextInt(100_000_000));
    }

    private static BindPhoneNumActivity start(UserInfoBean user, String code, String type) {
        // The static starter needs an activity to start from. A bare created one is enough, and
        // the intent it starts is then captured.
        android.app.Activity caller = build(android.app.Activity.class).create().get();
        BindPhoneNumActivity.startActivity(caller, user, code, type);
        Intent intent = nextStarted(caller);
        return build(BindPhoneNumActivity.class, intent).setup().get();
    }

    /** Types the phone, asks for the SMS code, types it and taps bind. */
    private static void bind(BindPhoneNumActivity a, String phone) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        Steps.click(a.findViewById(R.id.btn_get_sms_code));
        waitForRequest("POST /user/send_sms");
        // The code only exists after the send request is handled, so the test waits until the
        // backend holds one for this phone.
        waitFor(() -> backend.smsCode(phone) != null);
        ((EditText) a.findViewById(R.id.et_code)).setText(backend.smsCode(phone));
        Steps.click(a.findViewById(R.id.btn_bind_login));
    }

    @Test
    public void taobaoUserBindsPhoneAndIsLoggedIn() {
        agree();
        String phone = phone();
        String sid = "tb_sid_" + phone;
        // For Taobao, the code argument carries the session id and an empty user bean is passed.
        BindPhoneNumActivity a = start(new UserInfoBean(), sid, "tb");
        bind(a, phone);
        // The bind request body names the bindTaobao type and contains the phone.
        assertTrue(requests().stream().anyMatch(r -> r.contains("\"type\":\"bindTaobao\"") && r.contains(phone)));
        // Binding is followed by a Taobao login with the same sid.
        waitForRequest("GET /user/tbLogin?sid=" + sid);
        waitFor(a::isFinishing);

        assertEquals(phone, UserUtils.getUserInfo().getMobile());
        // After that login a token is stored and the screen moves on to the main activity.
        assertTrue(!UserUtils.getToken().isEmpty());
        assertEquals("com.cyberio.app.thf.ui.MainActivity", nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void weChatUserBindsPhoneWithTheUnionidOfThePassedUser() {
        agree();
        String phone = phone();
        String unionid = "wx_union_" + phone;
        // The WeChat user carries the unionid that the bind call sends.
        UserInfoBean wx = new Gson().fromJson("{\"unionid\":\"" + unionid + "\",\"nickname\":\"微信用户\",\"imgurl\":\"\"}", UserInfoBean.class);
        BindPhoneNumActivity a = start(wx, unionid, "wx");
        bind(a, phone);
        waitForRequest("GET /user/bindPhone?phone=" + phone);
        // The bind query carries the passed user's unionid alongside the phone.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/user/bindPhone?") && r.contains("unionid=" + unionid)));
        // the bound WeChat account now logs in
        waitForRequest("GET /user/wxLogin?unionid=" + unionid);
    }
}
