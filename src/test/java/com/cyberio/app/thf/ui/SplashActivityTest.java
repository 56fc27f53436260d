/*
 * Drives SplashActivity under Robolectric in three launches: a first run that shows the agreement
 * dialog, a returning user without an ad, and a returning user with an ad. Each test builds the
 * activity, then checks the intents it started with nextStarted and the requests the harness
 * recorded. The ad-free case steps the main looper clock to pin the exact 2000 ms delay before
 * MainActivity opens. The ad test turns the backend's ad flag on and turns it off again in
 * finally, so later tests see no ad.
 */
package com.cyberio.app.thf.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.push.PushHelper;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.web.WebActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SplashActivityTest extends Harness {

    /**
     * True when any log line under the tag begins with the prefix; push registration and each
     * SDK's init result are checked only through these log lines.
     */
    private static boolean logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }

    /**
     * Counts recorded GET requests whose path starts with /android/commit, so a test can take a
     * baseline before a launch and wait for the count to grow.
     */
    private static long commits() {
        return requests().stream().filter(r -> r.startsWith("GET /android/commit")).count();
    }

    /**
     * Moves the main looper's clock forward by the given milliseconds and runs each task that
     * falls due in that span, so a test can stop just before or just after a posted delay.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void firstRunAgreementLinksOpenWebAndAgreeingStartsSdksAndOpensMainWithHome() {
        // Request count before launch, so the commit check below looks only at requests made after
        // this point.
        int seen = requests().size();
        SplashActivity splash = build(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("暂不使用", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The message must carry exactly two ClickableSpans, in the order of titles, because the
        // loop pairs links[i] with titles[i].
        assertEquals(2, links.length);
        String[] titles = {"服务协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            assertEquals("《" + titles[i] + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Each link tap must start WebActivity with the title without its brackets and an
            // https URL, and it must not count as agreeing.
            links[i].onClick(message);
            Intent web = nextStarted(splash);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra(WebActivity.TITLE));
            assertTrue(web.getStringExtra(WebActivity.URL).startsWith("https://"));
        }
        // Reading the agreement pages must send no commit request, since only requests after the
        // baseline are scanned.
        assertFalse(requests().subList(seen, requests().size()).stream().anyMatch(r -> r.contains("/android/commit")));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertTrue(AgreementUtils.isAgreed());
        // Agreeing starts the push SDK, which shows up only as a deviceToken log line.
        assertTrue(logged(PushHelper.TAG, "deviceToken --> "));
        assertTrue(splash.isFinishing());
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // MainActivity is built from the intent the splash actually started, so whatever extras
        // the splash put on it reach the activity.
        MainActivity mainActivity = build(MainActivity.class, main).setup().get();
        waitFor(() -> logged("SDK初始化", "京东 = SDK初始化 = 成功") && logged("SDK初始化", "百川 = SDK初始化 = 成功"));
        // the home tab shows the headlines from the backend stand-in
        waitFor(() -> texts(mainActivity).stream().anyMatch(t -> t.endsWith("夏日清凉节，全场满199减30")));
    }

    // Declining calls System.exit(0), which would end the test JVM: it stays untested here.

    @Test
    public void returningUserWithoutAdWaitsTwoSecondsThenOpensMain() {
        agree();
        // Baseline of commit requests: the launch must add one before the delay is posted.
        long commits = commits();
        SplashActivity splash = build(SplashActivity.class).setup().get();
        assertNull(latestDialog());
        waitFor(() -> commits() > commits);
        // the answer posts the 2 s wait to the main looper
        waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        // The next task is due exactly 2000 ms after the current uptime; for example, at uptime
        // 100 it is due at 2100.
        assertEquals(SystemClock.uptimeMillis() + 2000, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        // After 1999 ms the task is still 1 ms short, so nothing has started; the extra 1 ms makes
        // it due and MainActivity starts.
        idleFor(1999);
        assertNull(nextStarted(splash));
        idleFor(1);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserWithAdShowsItUntilItEndsThenOpensMain() {
        agree();
        // Makes the backend answer with an ad; finally resets it even if an assertion fails, so
        // tests run afterwards get no ad.
        backend.setAds(true);
        try {
            SplashActivity splash = build(SplashActivity.class).setup().get();
            // The ad view is added as the only child of layout_liner once the answer arrives, and
            // it must be attached to the window.
            waitFor(() -> splash.layout_liner.getChildCount() == 1);
            assertTrue(splash.layout_liner.getChildAt(0).isAttachedToWindow());
            assertNull(nextStarted(splash));
            // One second of looper time lets the ad end, after which MainActivity is started.
            idleFor(1000);
            assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        } finally {
            backend.setAds(false);
        }
    }
}
