package com.cyberio.app.thf.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Shared by the tests of the other versions' screens: start a screen with its callers' intent,
 * wait for a text, tap a text or a row's child, and take the intent a tap started.
 */
abstract class OtherVersionScreens extends Harness {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(app(), screen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = build(c, intent).setup().get();
            waitFor(() -> true);
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(intent(screen));
    }

    static boolean shows(Activity a, String text) {
        return texts(a).stream().anyMatch(t -> t.contains(text));
    }

    static void waitText(Activity a, String text) {
        waitFor(() -> shows(a, text));
    }

    /** The visible TextView whose text contains the given text. */
    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The first visible view of the type below the root, in layout order. */
    static <T extends View> T first(View v, Class<T> type) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text (or the nearest clickable view around it) once the screen shows it. */
    static void click(Activity a, String text) {
        waitText(a, text);
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners() && !v.getClass().getName().endsWith("$TabView")) v = (View) v.getParent();
        click(v);
    }

    static void click(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        waitFor(() -> true);
    }

    /** The list row (a RecyclerView's child) that shows the text, scrolling the lists down to it. */
    static View row(Activity a, String text) {
        waitFor(() -> shows(a, text) || scrollLists(a.getWindow().getDecorView()));
        View v = find(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static boolean scrollLists(View v) {
        if (v instanceof RecyclerView) v.scrollBy(0, 300);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollLists(((ViewGroup) v).getChildAt(i));
        }
        return false;
    }

    /** Runs the main looper with the clock moving, for animations such as a pager's scroll. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Drops the intents started so far, runs the tap, and returns the next intent it starts. */
    static Intent startedBy(Runnable tap) {
        while (nextStartedFromApp() != null) {
            // drop
        }
        tap.run();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStartedFromApp()) != null);
        return next[0];
    }

    static String screen(Intent i) {
        return i.getComponent() == null ? i.getAction() : i.getComponent().getShortClassName();
    }

    static void install(String pkg) {
        PackageInfo p = new PackageInfo();
        p.packageName = pkg;
        p.applicationInfo = new ApplicationInfo();
        p.applicationInfo.packageName = pkg;
        shadowOf(app().getPackageManager()).installPackage(p);
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
