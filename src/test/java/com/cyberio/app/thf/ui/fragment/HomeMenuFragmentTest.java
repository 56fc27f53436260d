/*
 * Exercises the grid cells on MainActivity's home tab, where each kind of cell takes its own
 * route. These routes include an ACTION_VIEW link, a switch to the platform tab, a fetched link
 * shown in WebActivity, TurnChainActivity, a WeChat check, a location permission request and a
 * login redirect. HomeFragmentTest shares the static helpers startMain, find, tap and
 * waitForStart. startMain must come first: it waits for the grid, then drains the intents the
 * launch started, so later nextStarted calls see only what a tap caused.
 */
package com.cyberio.app.thf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class HomeMenuFragmentTest extends Harness {

    /** MainActivity as the app starts it, once the home menu pages have arrived. */
    static MainActivity startMain() {
        MainActivity main = build(MainActivity.class).setup().get();
        waitFor(() -> find(main.getWindow().getDecorView(), "京东超市") != null);
        // The loop has no body because calling nextStarted in the condition is the work. It stops
        // at the first null.
        while (nextStarted(main) != null) {
            // nothing from the start itself counts
        }
        return main;
    }

    /**
     * Depth-first search from v for the first TextView whose characters equal text. contentEquals
     * compares against any CharSequence, so a styled text still matches. It returns null when
     * nothing matches, and the waitFor conditions in this file test for exactly that.
     */
    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the menu grid cell with this title. */
    static void tap(MainActivity main, String title) {
        ((View) find(main.getWindow().getDecorView(), title).getParent()).performClick();
        // The click goes to the title's parent, so the cell's listener must sit on the view that
        // directly holds the title. The waitFor's condition is already true, and callers check
        // starts and toasts right after tap returns without waiting themselves.
        waitFor(() -> true);
    }

    static Intent waitForStart(MainActivity main) {
        // A one-element array lets the lambda keep the intent it polled, since a lambda cannot
        // assign a captured local. Each poll takes an intent, so the one that ends the wait is the
        // one returned.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted(main)) != null);
        return started[0];
    }

    @Test
    public void platformItemOpensItsUrlThroughThePlatformOpener() {
        agree();
        MainActivity main = startMain();
        tap(main, "京东超市");
        // Read without waiting, so the JD link must be started during the click inside tap.
        Intent jd = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        assertEquals("https://u.jd.example/act/market", jd.getDataString());
    }

    @Test
    public void platformVenueItemSwitchesToThePlatformTab() {
        agree();
        MainActivity main = startMain();
        tap(main, "京东会场");
        assertTrue(((RadioButton) main.findViewById(R.id.rb2)).isChecked());
        // rb2 is the platform tab's button. If neither fragment is in the manager, the loop
        // asserts nothing and only the radio check above has to pass.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MidFragment) assertFalse(f.isHidden());
            if (f instanceof HomeFragment) assertTrue(f.isHidden());
        }
    }

    @Test
    public void linkItemsOpenTheUsersLinkOrTheLinkConverter() {
        login(PHONE);
        MainActivity main = startMain();
        tap(main, "天猫超市");
        waitForRequest("GET /home/getUrl?code=1");
        Intent web = waitForStart(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://s.click.taobao.example/act/tm-market?uid=1", web.getStringExtra(WebActivity.URL));

        tap(main, "转链");
        // Read at once rather than through waitForStart, so the converter screen must be started
        // within tap.
        assertEquals(TurnChainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void miniProgramItemWithoutWeChatOnlyAsksToInstallIt() {
        agree();
        MainActivity main = startMain();
        tap(main, "滴滴打车");
        // the WeChat SDK finds no signed com.tencent.mm, so no request is sent to it
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(main));
    }

    @Test
    public void webItemOpensAfterTheLocationRequestEvenWhenDenied() {
        agree();
        MainActivity main = startMain();
        tap(main, "新人教程");
        // only the system's permission dialog opens until the user answers it
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted(main).getAction());
        // Null here shows that WebActivity is not started until the permission answer arrives.
        assertNull(nextStarted(main));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals("android.permission.ACCESS_FINE_LOCATION", request.requestedPermissions[0]);
        // A denial is fed straight to the activity's result callback. The page still opens
        // afterwards, together with a toast about the failed permission.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> true);
        Intent web = nextStarted(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.shop-host.example/help/newuser", web.getStringExtra(WebActivity.URL));
        assertEquals("获取位置权限失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginOnlyItemSendsLoggedOutUserToLogin() {
        agree();
        MainActivity main = startMain();
        // The request count before the tap, so that only requests made afterwards are scanned for
        // getUrl.
        int before = requests().size();
        tap(main, "百亿补贴");
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        waitFor(() -> true);
        assertTrue(requests().subList(before, requests().size()).stream().noneMatch(r -> r.contains("getUrl")));
    }
}
