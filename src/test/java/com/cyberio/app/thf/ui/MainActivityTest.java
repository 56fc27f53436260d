/*
 * Checks MainActivity's tabs and back key. fl_view holds three tab fragments, with only the
 * selected one visible. While nobody is logged in, the profile tab falls back to home and opens
 * LoginActivity; after a login it shows MeFragment. A first back press only shows a toast asking
 * for another press.
 */
package com.cyberio.app.thf.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.ui.fragment.HomeFragment;
import com.cyberio.app.thf.ui.fragment.MeFragment;
import com.cyberio.app.thf.ui.fragment.MidFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends Harness {

    /** The one tab fragment in fl_view that is shown. */
    private static Class<?> shown(MainActivity main) {
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_view && !f.isHidden()) {
                // Fails when more than one tab fragment in fl_view is unhidden.
                assertNull(shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private static void click(MainActivity main, int tab) {
        ((RadioButton) main.findViewById(tab)).performClick();
        // A condition that is already true makes waitFor run the main looper once, which lets the
        // fragment switch commit.
        waitFor(() -> true);
    }

    @Test
    public void tabsShowHomePlatformAndProfileOnlyAfterGetInfoSucceeds() {
        MainActivity main = build(MainActivity.class).setup().get();
        assertEquals(3, main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_view).count());
        assertEquals(HomeFragment.class, shown(main));
        click(main, R.id.rb2);
        assertEquals(MidFragment.class, shown(main));

        // not logged in: user/getInfo answers that the login expired, so home comes back and login opens
        click(main, R.id.rb3);
        waitFor(() -> ((RadioButton) main.findViewById(R.id.rb1)).isChecked());
        assertEquals(HomeFragment.class, shown(main));
        Intent next;
        boolean login = false;
        while ((next = nextStarted(main)) != null) login |= LoginActivity.class.getName().equals(next.getComponent().getClassName());
        assertTrue(login);

        // login stores the seeded user as LoginActivity would, after which the same tab reaches
        // MeFragment.
        login(PHONE);
        click(main, R.id.rb3);
        waitFor(() -> shown(main) == MeFragment.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb3)).isChecked());
    }

    @Test
    public void firstBackOnlyAsksForASecond() {
        // a second press within 2 s calls System.exit(0), which would end the test JVM: untested
        MainActivity main = build(MainActivity.class).setup().get();
        // A true return shows that the back key was consumed rather than passed on.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出惠优选", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
