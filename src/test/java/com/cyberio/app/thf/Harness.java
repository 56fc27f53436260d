package com.cyberio.app.thf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.utils.UserUtils;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(0L);
    }

    /** Lets what a test left posted (e.g. ButterKnife re-enabling clicks) run before the next test. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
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
     * Runs the main looper until the backend has received a request whose line contains the text,
     * and a little longer, for its answer to arrive.
     */
    public static void waitForRequest(String text) {
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.contains(text)));
        awaitAnswer();
    }

    /** Runs the main looper for 300 ms: an answer the backend got a request for arrives meanwhile. */
    public static void awaitAnswer() {
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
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
