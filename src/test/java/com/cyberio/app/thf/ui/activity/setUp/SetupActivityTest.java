/*
 * Tests SetupActivity and the screens it starts: nickname, zfb binding, password change, about,
 * the sex picker, the authorization link, cache clearing, logout and account cancellation. open()
 * logs in a user and waits until the profile is shown. next() builds whatever activity the last
 * click started, from its Intent, so most checks follow a click, next, type, click, wait path.
 * Accounts from newUser start clean, while PHONE is the stub's seeded user with a full profile.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import static com.cyberio.app.thf.ui.activity.user.LoginActivityTest.click;
import static com.cyberio.app.thf.ui.activity.user.RegisterActivityTest.newUser;
import static com.cyberio.app.thf.ui.activity.user.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.UserUtils;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SetupActivityTest extends Harness {

    /**
     * Kept from open() so a test can drive the lifecycle (pause, then resume) of the same
     * SetupActivity instance.
     */
    private ActivityController<SetupActivity> setup;

    /**
     * utilcode binds itself to the first Application it sees and tracks that one's activities; each
     * Robolectric test has a new Application (logout starts LoginActivity from the top activity).
     */
    @Before
    public void utilcodeOnThisTestsApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** SetupActivity as MeFragment starts it, with the profile loaded. */
    private SetupActivity open(String phone) {
        login(phone);
        setup = build(SetupActivity.class).setup();
        // tv_change_pwd shows the phone only once the profile has loaded, which is the signal
        // open() waits for.
        waitFor(() -> text(setup.get(), R.id.tv_change_pwd).equals(phone));
        return setup.get();
    }

    private static Activity next(Activity from) {
        // nextClass only peeks at the queue, then nextStarted takes the same Intent. The class and
        // the extras therefore come from one start.
        return build(nextClass(from), nextStarted(from)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> nextClass(Activity from) {
        try {
            // Uses peek so the Intent stays queued for a following nextStarted call, which next()
            // and showsProfileAndOpensItsScreens rely on.
            return (Class<? extends Activity>) Class.forName(shadowOf(from).peekNextStartedActivity().getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Presses the positive button of the newest dialog, then idles the looper so the work the
     * button posts runs before the asserts.
     */
    private static void confirm() {
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * Logs in through the API without touching the stored user and returns the response status as
     * an int. The tests below expect 200 for an accepted login and 400 for a rejected one.
     */
    private static int loginStatus(String phone, String password) {
        return Integer.parseInt(OkUtils.getInstance().api.userLogin(RequestBody.create(MediaType.parse("application/json"),
                "{\"phone\":\"" + phone + "\",\"password\":\"" + password + "\"}")).blockingFirst().getStatus());
    }

    @Test
    public void showsProfileAndOpensItsScreens() {
        SetupActivity a = open(PHONE);
        // PHONE's stub profile: nickname, sex, masked phone, authorization state and the phone
        // itself.
        assertTrue(texts(a).containsAll(Arrays.asList("小惠", "男", "138****0001", "已授权", PHONE)));
        click(a.findViewById(R.id.layout_name));
        // The nickname screen receives the current name as its "string" extra.
        assertEquals("小惠", nextStarted(a).getStringExtra("string"));
        click(a.findViewById(R.id.layout_zfb_bind));
        Activity zfb = next(a);
        assertEquals(PHONE, text(zfb, R.id.et_zfb_phone));
        assertEquals("张小惠", text(zfb, R.id.et_zfb_name));
        click(a.findViewById(R.id.layout_change_pwd));
        assertEquals(ChangePwdActivity.class, nextClass(a));
        // Takes the ChangePwdActivity Intent off the queue. Otherwise the about-screen check after
        // the next click would read it instead.
        nextStarted(a);
        click(a.findViewById(R.id.layout_about));
        // The version line is built from AppUtils.getAppVersionName(), so it matches whatever
        // version the test build reports.
        assertTrue(texts(next(a)).contains("版本号：V" + AppUtils.getAppVersionName()));
    }

    @Test
    public void newUserChangesNicknameAndBindsAlipay() {
        SetupActivity a = open(newUser(PASSWORD));
        // A new account's default nickname starts with the prefix the server assigns.
        assertTrue(text(a, R.id.tv_name).startsWith("用户"));
        click(a.findViewById(R.id.layout_name));
        Activity nick = next(a);
        type(nick, R.id.et_nickname, "小新");
        click(nick.findViewById(R.id.btn_save));
        waitFor(nick::isFinishing);
        // The body holds only username, so the nickname screen sends just the changed field.
        assertTrue(requests().stream().anyMatch(r -> r.contains("/user/updateInfo {\"username\":\"小新\"}")));

        click(a.findViewById(R.id.layout_zfb_bind));
        Activity zfb = next(a);
        type(zfb, R.id.et_zfb_phone, "13912345678");
        type(zfb, R.id.et_zfb_name, "李新");
        click(zfb.findViewById(R.id.btn_bind));
        waitFor(zfb::isFinishing);
        // MeFragment's withdrawal entry reads the stored user
        assertEquals("13912345678", UserUtils.getUserInfo().getZfb_phone());

        // Pausing and resuming makes SetupActivity show the profile again. The zfb phone
        // 13912345678 then appears masked as 139****5678, keeping the first three and last four
        // digits.
        setup.pause().resume();
        waitFor(() -> "小新".equals(text(a, R.id.tv_name)));
        assertEquals("139****5678", text(a, R.id.tv_zfb_bind));
    }

    /**
     * Depth-first search of the view tree for the first view of the given type and, when text is
     * given, with exactly that text. Because of the cast to TextView, text may only be passed with
     * TextView types.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, text);
            if (t != null) return t;
        }
        return null;
    }

    @Test
    public void sexChosenInPickerIsSaved() {
        SetupActivity a = open(newUser(PASSWORD));
        assertEquals("男", text(a, R.id.tv_sex));
        click(a.findViewById(R.id.layout_sex));
        View picker = latestDialog().getWindow().getDecorView();
        // Picker value 1 is the second option. The request and label below show that it is the
        // other sex, stored as 0.
        find(picker, NumberPicker.class, null).setValue(1);
        find(picker, TextView.class, "完成").performClick();
        waitForRequest("/user/updateInfo {\"sex\":\"女\"}");
        waitFor(() -> "女".equals(text(a, R.id.tv_sex)));
        // The stored user is updated as well, with sex kept as a number.
        waitFor(() -> UserUtils.getUserInfo().getSex() == 0);
    }

    @Test
    public void taobaoAuthorizationOpensTheServersAuthUrl() {
        SetupActivity a = open(newUser(PASSWORD));
        assertEquals("授权后，才能获取收益", text(a, R.id.tv_tb_bind));
        // Registers a package record so the app sees that package as installed. The click then
        // starts an ACTION_VIEW Intent for the authorization address the server returned.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        click(a.findViewById(R.id.layout_tb_bind));
        // The Intent is started only after a request returns, so the test waits for it before
        // taking it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent view = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString(), view.getDataString().startsWith("https://oauth.taobao.example/authorize?"));
    }

    @Test
    public void clearCacheReportsDone() {
        SetupActivity a = open(PHONE);
        click(a.findViewById(R.id.layout_clear_cache));
        waitFor(() -> "清理完成".equals(ShadowToast.getTextOfLatestToast()));
        // A size text starting with 0 shows the cache is empty after clearing.
        assertTrue(text(a, R.id.tv_clear_cache).startsWith("0"));
    }

    @Test
    public void logoutClearsUserAndOpensLogin() {
        SetupActivity a = open(PHONE);
        click(a.findViewById(R.id.btn_login_out));
        confirm();
        assertNull(UserUtils.getUserInfo());
        // LoginActivity is started from the application, not from a, so it is read with
        // nextStartedFromApp. The utilcode init before each test is what makes this work.
        assertEquals(LoginActivity.class.getName(), nextStartedFromApp().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void cancelledAccountIsGoneAndAppReturnsToMain() {
        // Two fresh accounts: fan binds to phone through phone's invite code, so phone has a fan
        // before it is cancelled.
        String fan = newUser(PASSWORD);
        String phone = newUser(PASSWORD);
        String code = login(phone).getInvite_code();
        login(fan);
        // getInvitation runs as the logged-in fan, using the other account's code.
        assertEquals("绑定成功", OkUtils.getInstance().api.getInvitation(code).blockingFirst().getMessage());
        SetupActivity a = open(phone);
        click(a.findViewById(R.id.layout_cancelUser));
        confirm();
        waitFor(a::isFinishing);
        assertTrue(requests().stream().anyMatch(r -> r.contains("/user/cancelUser")));
        assertNull(UserUtils.getUserInfo());
        assertEquals(MainActivity.class, nextClass(a));
        // 400 shows the cancelled account can no longer log in with its old password.
        assertEquals(400, loginStatus(phone, PASSWORD));
        // the next account has an id of its own: the cancelled account's fan is not its fan
        assertEquals("0", login(newUser(PASSWORD)).getFans_count());
    }

    @Test
    public void passwordChangeNeedsTheOldPassword() {
        // A fresh account, so changing its password leaves PHONE's password untouched for the
        // other tests.
        String phone = newUser(PASSWORD);
        SetupActivity a = open(phone);
        click(a.findViewById(R.id.layout_change_pwd));
        Activity pwd = next(a);
        type(pwd, R.id.et_old_pwd, "not-it");
        type(pwd, R.id.et_new_pwd, "654321");
        click(pwd.findViewById(R.id.btn_confirm));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With the wrong old password the screen stays open for a retry, and the new-password
        // field still holds 654321.
        assertTrue(!pwd.isFinishing());

        type(pwd, R.id.et_old_pwd, PASSWORD);
        click(pwd.findViewById(R.id.btn_confirm));
        waitFor(pwd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password through the API shows the change was stored on the
        // server.
        assertEquals(200, loginStatus(phone, "654321"));
    }
}
