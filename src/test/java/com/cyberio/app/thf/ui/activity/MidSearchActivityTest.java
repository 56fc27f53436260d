/*
 * Tests MidSearchActivity as it is reached from MainActivity's platform tab, which supplies the
 * platform code extra. Searches are typed into et_search and sent through the keyboard action. The
 * tests then check the recorded POST bodies with requested, counting only requests after a saved
 * index, and check the rows shown with MidFragmentTest's helpers. They cover paging, a new keyword
 * after paging, an empty result, and buying through the user's converted link, whose redirect
 * target is read without following it.
 */
package com.cyberio.app.thf.ui.activity;

import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.mid;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.opened;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.pullUp;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.requested;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.row;
import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.MainActivity;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;

public class MidSearchActivityTest extends Harness {

    /** Taps the search icon of the platform tab and opens the screen it starts. */
    private static MidSearchActivity fromPlatformTab() {
        // Entering through tab rb2 and its search icon gives the screen the same intent the app
        // builds, including the code extra.
        MainActivity main = build(MainActivity.class).setup().get();
        main.findViewById(R.id.rb2).performClick();
        mid(main).getView().findViewById(R.id.iv_search).performClick();
        Intent intent = opened();
        assertEquals(MidSearchActivity.class.getName(), intent.getComponent().getClassName());
        // The tab passes code jd, which the search bodies below must carry.
        assertEquals("jd", intent.getStringExtra("code"));
        return build(MidSearchActivity.class, intent).setup().get();
    }

    /** Types the keyword and presses the keyboard's action key. */
    private static void search(MidSearchActivity a, String keyword) {
        EditText input = a.findViewById(R.id.et_search);
        input.setText(keyword);
        // Masks imeOptions down to the action bits, so the action sent matches what the field
        // declares.
        input.onEditorAction(input.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    private static View screen(MidSearchActivity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void searchFromTheTabPagesThroughGoodsAndBuysOneThroughTheUsersLink() throws Exception {
        login(PHONE);
        MidSearchActivity a = fromPlatformTab();
        // Requests up to this index are skipped by requested, so only this test's searches are
        // matched.
        int before = requests().size();
        search(a, "耳机");
        waitFor(() -> shows(screen(a), "小米无线蓝牙耳机"));
        // The first search sends pageNum 1 with the intent's code and the typed keyword.
        assertTrue(requested(before, "POST /search/goodsList {\"code\":\"jd\",\"keyword\":\"耳机\",\"pageNum\":1}"));

        pullUp(a.findViewById(R.id.sr_layout));
        // Pulling up asks for pageNum 2 with the same code and keyword.
        waitFor(() -> requested(before, "POST /search/goodsList {\"code\":\"jd\",\"keyword\":\"耳机\",\"pageNum\":2}"));

        row(screen(a), "小米无线蓝牙耳机").performClick();
        Intent opened = opened();
        // The tap converts the item URL through /jd/union before opening it.
        assertTrue(requested(before, "GET /jd/union?materialId=https%3A%2F%2Fitem.jd.example%2F2001.html"));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // Redirects are not followed, so the short link's Location header can be read: the item
        // URL with uid=1 appended.
        HttpURLConnection c = (HttpURLConnection) new URL(opened.getDataString()).openConnection();
        c.setInstanceFollowRedirects(false);
        assertEquals("https://item.jd.example/2001.html?uid=1", c.getHeaderField("Location"));
    }

    @Test
    public void aNewKeywordAfterPagingShowsItsFirstPage() {
        agree();
        MidSearchActivity a = fromPlatformTab();
        search(a, "耳机");
        waitFor(() -> shows(screen(a), "小米无线蓝牙耳机"));
        // Taken after the first page has arrived, so only the load-more request is matched.
        int before = requests().size();
        pullUp(a.findViewById(R.id.sr_layout));
        waitFor(() -> requested(before, "\"pageNum\":2"));

        search(a, "洗衣");
        waitFor(() -> shows(screen(a), "洗衣凝珠52颗"));
        // The new keyword's first page replaces the paged list instead of being added to it.
        assertFalse(shows(screen(a), "小米无线蓝牙耳机"));
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyPage() {
        agree();
        MidSearchActivity a = fromPlatformTab();
        search(a, "耳机");
        waitFor(() -> shows(screen(a), "小米无线蓝牙耳机"));

        search(a, "火星特产");
        waitFor(() -> !shows(screen(a), "小米无线蓝牙耳机"));
        // Once the old hit is gone, the empty view must be showing.
        assertTrue(shows(screen(a), "暂无数据"));
    }
}
