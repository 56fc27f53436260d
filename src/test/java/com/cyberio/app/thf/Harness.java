package com.cyberio.app.thf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.utils.UserUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.Backend;

/**
 * Shared by the screen tests: the backend stand-in on 127.0.0.1 (the app's BaseUrl is pointed at
 * it before any app class reads it), a wait that runs the main looper while answers arrive on
 * Rx's io threads, and the seeded users of stubs/backend/data.json.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
    /** Seeded user with Alipay and Taobao bound. */
    public static final String PHONE = "13800000001";
    /** Seeded user without an Alipay account. */
    public static final String PHONE_NO_ALIPAY = "13800000002";
    public static final String PASSWORD = "123456";

    protected static final Backend backend = startBackend();

    /** The backend's log length when the test began: a test sees only its own requests. */
    private static int firstRequest;

    /** The screens the test built, ended after it so that none still answers events. */
    private static final List<ActivityController<?>> built = new ArrayList<>();

    private static Backend startBackend() {
        try {
            Backend b = Backend.start(0);
            System.setProperty("thf.main_url", b.baseUrl());
            System.setProperty("thf.base_url", b.baseUrl());
            System.setProperty("thf.base_url2", b.baseUrl());
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's click filter keeps one static time of the last accepted click (real time): a click
     * at the end of one test must not swallow the first click of the next.
     */
    @Before
    public void forgetLastClick() {
        forgetClickTime();
    }

    public static void forgetClickTime() {
        ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(0L);
    }

    /** FileProvider keeps the folders of the first test that shared a file; each test has its own. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void markFirstRequest() {
        firstRequest = backend.requests().size();
    }

    /**
     * Lets what a test left posted (e.g. ButterKnife re-enabling clicks) run, then ends the screens
     * it built (their EventBus subscribers with them) before the next test.
     */
    @After
    public void endScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : built) c.close();
        built.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Robolectric.buildActivity, with the screen ended after the test. */
    public static <T extends Activity> ActivityController<T> build(Class<T> screen) {
        return build(screen, null);
    }

    public static <T extends Activity> ActivityController<T> build(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        built.add(c);
        return c;
    }

    /** The request lines the backend received since this test began. */
    public static List<String> requests() {
        List<String> all = backend.requests();
        return all.subList(firstRequest, all.size());
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until the backend has received, in this test, a request whose line
     * contains the text. Its answer may still be on its way: wait for what it changes.
     */
    public static void waitForRequest(String text) {
        waitFor(() -> requests().stream().anyMatch(r -> r.contains(text)));
    }

    /** A returning user: the first-run agreement was accepted. */
    public static void agree() {
        AgreementUtils.setAgreement(true);
    }

    /** Logs in through the app's own Api as LoginActivity does and stores the user as it does. */
    public static UserInfoBean login(String phone) {
        agree();
        String json = "{\"phone\":\"" + phone + "\",\"password\":\"" + PASSWORD + "\"}";
        UserInfoBean user = OkUtils.getInstance().api.userLogin(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).blockingFirst().getBody();
        UserUtils.putLoginMobile(phone);
        UserUtils.putUserInfo(user);
        return user;
    }

    /** The activity the app started last from the given one, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    public static Intent nextStartedFromApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static List<String> texts(View root) {
        return LaunchApp.texts(root);
    }

    public static List<String> texts(Activity a) {
        return LaunchApp.texts(a.getWindow().getDecorView());
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
