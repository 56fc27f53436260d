/*
 * Under Robolectric, resolves the manifest's launcher activity, builds it and lets the main looper
 * run about five simulated seconds. Each activity that the current one starts is built the same
 * way, until one starts nothing. The last activity's visible texts are then printed, along with
 * the latest dialog's texts if it is showing. texts walks the view tree depth-first and skips
 * invisible branches.
 */
package com.cyberio.app.thf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (surefire ignores the name): what Start.main runs under Robolectric. The manifest's
 * Application has started; this starts the launcher activity, runs the main looper until the
 * screen settles, and prints the resumed activity and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // setPackage limits the lookup to this app's own manifest.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
        if (ri == null) throw new AssertionError("no launcher activity in the manifest");
        intent.setClassName(ctx, ri.activityInfo.name);
        // setup runs the activity through create, start and resume and makes it visible.
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(ri.activityInfo.name), intent).setup().get();
        for (int i = 0; i < 50; i++) {
            // idleFor advances the looper clock by 100 ms and runs whatever falls due, so 50
            // rounds cover 5 s of delays. The real 20 ms sleep gives background threads time to
            // post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        Intent next = shadowOf(a).getNextStartedActivity();
        // The chain ends when the newest screen has recorded no started activity.
        while (next != null) {
            System.out.println("Started " + next.getComponent().getClassName() + " from " + a.getClass().getName());
            a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            next = shadowOf(a).getNextStartedActivity();
        }
        System.out.println("Application " + ctx.getApplicationInfo().className + ", resumed activity " + a.getClass().getName());
        for (String t : texts(a.getWindow().getDecorView())) System.out.println("  " + t);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            System.out.println("Dialog:");
            for (String t : texts(d.getWindow().getDecorView())) System.out.println("  " + t);
        }
    }

    /** Texts of the visible TextViews below the view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden or gone view ends the walk for its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped, and TextView subclasses such as Button are included.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
