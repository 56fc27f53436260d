package com.cyberio.app.thf.ui.activity.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.net.OkUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.Random;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Steps the screen tests share: a click after the looper is idle, and a new user. */
final class Steps {

    private Steps() {
    }

    /**
     * Clicks and runs the looper. ButterKnife's debouncer is a static flag that a posted task sets
     * again; a test that ends right after a click leaves it unset for the next test (Robolectric
     * drops the task), so it is set here first.
     */
    static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        Harness.waitFor(() -> true);
    }

    /**
     * Like Harness.waitFor, but lets the clock run too: lists that start with
     * SmartRefreshLayout.autoRefresh() refresh after a delay.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 10 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Registers a new user (SMS code, then sign-up) as RegisterActivity does and returns the phone. */
    static String newUser(stub.backend.Backend backend) {
        String phone = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        OkUtils.getInstance().api.getSmsCode(json("{\"phone\":\"" + phone + "\",\"type\":\"register\"}")).blockingFirst();
        OkUtils.getInstance().api.register(json("{\"phone\":\"" + phone + "\",\"password\":\"" + Harness.PASSWORD
                + "\",\"code\":\"" + backend.smsCode(phone) + "\"}")).blockingFirst();
        return phone;
    }

    private static RequestBody json(String s) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
    }
}
