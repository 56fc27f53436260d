/*
 * Tests the platform tab's MidFragment and holds helpers that GoodsFragmentsTest imports. A
 * platform is picked either through the title popup or by posting a PlatformBean on the default
 * EventBus (choose). After a pick, the venue menu, category tabs, banner and goods list show that
 * platform's items. install registers a package with Robolectric's package manager, and opened
 * waits on the application's start queue. Requests are compared by position: callers record
 * requests().size() before an action, and requested scans only what came after.
 */
package com.cyberio.app.thf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.ui.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

public class MidFragmentTest extends Harness {

    public static MidFragment mid(MainActivity main) {
        // Takes the first MidFragment in the activity's fragment manager. Optional.get throws
        // NoSuchElementException if the tab has not created one yet.
        return (MidFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MidFragment).findFirst().get();
    }

    public static boolean shows(View root, String text) {
        // Uses a substring match, so a longer text that contains the string also counts.
        return texts(root).stream().anyMatch(t -> t.contains(text));
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    public static View row(View root, String text) {
        // Only a shown TextView whose text contains the string counts, so text in hidden views is
        // skipped. The climb then stops at the child whose parent is a RecyclerView, so the text
        // must sit inside such a list.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            View v = root;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View r = row(((ViewGroup) root).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Whether the backend got a request containing the text after the first n requests. */
    public static boolean requested(int n, String text) {
        // skip(n) drops the first n recorded requests. For example, with 7 requests recorded
        // before a tap and 9 after, only the 8th and 9th are searched.
        return requests().stream().skip(n).anyMatch(r -> r.contains(text));
    }

    /** Pulls the list up with a finger and lets go, as a user loads the next page. */
    public static void pullUp(SmartRefreshLayout layout) {
        // Every event shares the down time t, so the layout reads them as one gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // Moves from y=300 to y=0 in steps of 20, that is 280, 260 and so on down to 0, fifteen
        // moves in all. The main looper advances 16 ms between moves, so the finger travels upward
        // the way a user pulls for more.
        for (int y = 280; y >= 0; y -= 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 0, 0));
        // A second of idling after the release lets posted and delayed work run before callers
        // check the requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The next screen or link the app opens, once it is opened. */
    public static Intent opened() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued while polling, and getNextStartedActivity then takes that
        // same intent.
        waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    public static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        // Only the package name is set. The tests rely on a lookup by that name finding the
        // package.
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    public static void choose(String code) {
        // A bare PlatformBean with only its code set. The tests post the codes "pdd", "vip", "tb"
        // and "jd" this way to switch the tab's platform.
        PlatformBean bean = new PlatformBean();
        bean.setCode(code);
        EventBus.getDefault().post(bean);
    }

    @Test
    public void titlePopupPicksAPlatformWhoseVenueAndCategoryTabsReplaceJd() {
        agree();
        MainActivity main = build(MainActivity.class).setup().get();
        main.findViewById(R.id.rb2).performClick();
        View screen = main.getWindow().getDecorView();
        // A JD goods title serves as the sign that the tab's first list has loaded.
        waitFor(() -> shows(screen, "洗衣凝珠52颗"));
        MidFragment mid = mid(main);
        assertEquals("京东", mid.tv_title.getText().toString());
        // the cross-platform search button shows a picture
        assertNotNull(mid.iv_search.getDrawable());
        assertTrue(shows(screen, "京东秒杀") && shows(screen, "数码"));

        mid.tv_title.performClick();
        waitFor(() -> true);
        assertTrue(mid.tv_title.isChecked());
        // The platform list lives in the popup's own content view, so it is searched there and not
        // in the activity's decor view.
        RecyclerView platforms = mid.popupWindow.getContentView().findViewById(R.id.recycler_platform);
        assertEquals(Arrays.asList("京东", "拼多多", "唯品会", "淘宝"), texts(platforms));
        row(platforms, "拼多多").performClick();

        // Picking a row closes the popup and unchecks the title, undoing what
        // tv_title.performClick set.
        assertFalse(mid.popupWindow.isShowing());
        assertFalse(mid.tv_title.isChecked());
        waitFor(() -> shows(screen, "抽纸整箱24包"));
        assertEquals("拼多多", mid.tv_title.getText().toString());
        assertTrue(shows(screen, "百亿补贴") && shows(screen, "食品"));
        // the venue's banner page and hot picture show their images
        ImageView bannerPage = (ImageView) ((ViewGroup) mid.xBanner.getChildAt(0)).getChildAt(0);
        // xBanner's first child holds the pages, and its first child is the first banner image.
        // The test waits until both that image and iv_icon have drawables.
        waitFor(() -> bannerPage.getDrawable() != null && mid.iv_icon.getDrawable() != null);
        assertEquals(View.VISIBLE, mid.layout_hot.getVisibility());
        assertFalse(shows(screen, "洗衣凝珠52颗") || shows(screen, "京东秒杀"));
    }

    @Test
    public void postedPlatformOpensTheTabPresetAndAVenueLinkIsCopied() {
        agree();
        MainActivity main = build(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        // The vip choice is posted only after the default JD category request has gone out.
        waitForRequest("GET /jd/category");
        choose("vip");

        waitFor(() -> shows(screen, "真丝围巾"));
        MidFragment mid = mid(main);
        assertTrue(((RadioButton) main.findViewById(R.id.rb2)).isChecked());
        assertTrue(mid.isVisible());
        assertEquals("唯品会", mid.tv_title.getText().toString());
        assertTrue(shows(screen, "鞋服"));

        // The vip venue menu is expected to hold exactly one row, and its tv_copy button puts the
        // link on the clipboard.
        waitFor(() -> mid.recycler_mid_menu.getChildCount() == 1);
        mid.recycler_mid_menu.getChildAt(0).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.vip.example/act/brand", clipboard.getText().toString());
        assertEquals("\u2714 复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jdVenueBannerAndFlashSaleOpenTheirLinksInJd() {
        login(PHONE);
        MainActivity main = build(MainActivity.class).setup().get();
        main.findViewById(R.id.rb2).performClick();
        MidFragment mid = mid(main);
        ViewGroup pages = (ViewGroup) mid.xBanner.getChildAt(0);
        // Both the flash-sale row and at least one banner page must exist before anything is
        // clicked.
        waitFor(() -> shows(mid.recycler_mid_menu, "京东秒杀") && pages.getChildCount() > 0);

        pages.getChildAt(0).performClick();
        assertEquals("https://u.jd.example/act/jd-super", opened().getDataString());
        row(mid.recycler_mid_menu, "京东秒杀").performClick();
        assertEquals("https://u.jd.example/act/miaosha", opened().getDataString());
    }

    @Test
    public void pddVenueItemOpensTheUsersPromotionLinkInPdd() {
        login(PHONE);
        // The PDD package is installed before the activity is built, so it is present when the row
        // is tapped.
        install("com.xunmeng.pinduoduo");
        MainActivity main = build(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        choose("pdd");
        waitFor(() -> shows(screen, "百亿补贴"));

        int before = requests().size();
        row(mid(main).recycler_mid_menu, "百亿补贴").performClick();
        Intent opened = opened();
        // The tap must have requested /pdd/ddk with the item's code 3, and the returned user link
        // opens as ACTION_VIEW.
        assertTrue(requested(before, "GET /pdd/ddk?code=3"));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://mobile.yangkeduo.example/act/bybt?uid=1", opened.getDataString());
    }

    @Test
    public void taobaoVenueRowActsOnlyThroughItsButtonsAfterThePddVenue() {
        login(PHONE);
        install("com.taobao.taobao");
        MainActivity main = build(MainActivity.class).setup().get();
        View screen = main.getWindow().getDecorView();
        choose("pdd");
        waitFor(() -> shows(screen, "百亿补贴"));
        choose("tb");
        MidFragment mid = mid(main);
        // Waits for a Taobao goods title and for exactly two venue rows, so the rows from the
        // earlier PDD choice are gone.
        waitFor(() -> shows(screen, "纯棉短袖T恤") && mid.recycler_mid_menu.getChildCount() == 2);

        // the row itself is no PDD venue item
        int before = requests().size();
        // This tap follows the PDD venue, so it checks that tapping the row body sends no /pdd/ddk
        // request and starts nothing.
        mid.recycler_mid_menu.getChildAt(0).performClick();
        waitFor(() -> true);
        assertFalse(requested(before, "/pdd/ddk"));
        assertNull(nextStartedFromApp());

        // 聚划算: its go button opens its link through the Alibaba trade SDK
        mid.recycler_mid_menu.getChildAt(1).findViewById(R.id.tv_go).performClick();
        // Read without waiting, so the trade SDK's start must happen during the click.
        Intent opened = nextStartedFromApp();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://s.click.taobao.example/act/jhs", opened.getDataString());
    }
}
