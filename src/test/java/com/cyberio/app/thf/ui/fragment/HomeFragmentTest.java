/*
 * Drives MainActivity's home tab and checks what it shows and where its banner and headline rows
 * lead. Two private helpers find views: banner takes the ViewPager out of the xBanner container,
 * and go climbs from a headline title up to its row's button. One test checks the content after
 * agree(). The other logs in first and checks that each tap requests /home/getUrl and then starts
 * WebActivity with the link that request returned.
 */
package com.cyberio.app.thf.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.web.WebActivity;

import java.util.List;

import org.junit.Test;

public class HomeFragmentTest extends Harness {

    private static ViewPager banner(MainActivity main) {
        // Takes the container's first child as the pager. The cast fails with a ClassCastException
        // if that child is anything else.
        return (ViewPager) ((ViewGroup) main.findViewById(R.id.xBanner)).getChildAt(0);
    }

    /** The "去看看" button of the headline row with this title. */
    private static View go(MainActivity main, String title) {
        // The loop below climbs until the parent is the headlines RecyclerView itself, so row ends
        // as the list item that holds both the title and its tv_go button. If find returns null,
        // the first getParent call throws a NullPointerException.
        View row = HomeMenuFragmentTest.find(main.findViewById(R.id.recycler_home_headlines), title);
        while (((View) row.getParent()).getId() != R.id.recycler_home_headlines) row = (View) row.getParent();
        return row.findViewById(R.id.tv_go);
    }

    @Test
    public void homeTabShowsBannersMenuPagesAndHeadlines() {
        agree();
        MainActivity main = HomeMenuFragmentTest.startMain();
        // Waits on both the adapter and a headline title, since the assertions below read the
        // banner count and the headline rows.
        waitFor(() -> banner(main).getAdapter() != null && HomeMenuFragmentTest.find(main.getWindow().getDecorView(), "[mt] 美团外卖天天领红包") != null);
        assertEquals(3, banner(main).getAdapter().getCount());
        List<String> texts = texts(main);
        // one tab and one HomeMenuFragment grid for each menu group
        assertTrue(texts.containsAll(List.of("热门", "出行", "天猫超市", "转链", "滴滴打车", "新人教程")));
        assertTrue(texts.contains("2024-06-03 至 2030-12-31"));
        // a promotion past its end date can no longer be opened
        assertFalse(go(main, "[tb] 夏日清凉节，全场满199减30").isEnabled());
        assertTrue(go(main, "[mt] 美团外卖天天领红包").isEnabled());
    }

    @Test
    public void bannerAndHeadlineOpenTheUsersLinks() {
        login(PHONE);
        MainActivity main = HomeMenuFragmentTest.startMain();
        waitFor(() -> banner(main).getChildCount() > 0 && HomeMenuFragmentTest.find(main.getWindow().getDecorView(), "[mt] 美团外卖天天领红包") != null);

        banner(main).getChildAt(0).performClick();
        waitForRequest("GET /home/getUrl?code=1");
        Intent web = HomeMenuFragmentTest.waitForStart(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://s.click.taobao.example/act/tm-market?uid=1", web.getStringExtra(WebActivity.URL));

        go(main, "[mt] 美团外卖天天领红包").performClick();
        waitForRequest("GET /home/getUrl?code=mt_wm");
        web = HomeMenuFragmentTest.waitForStart(main);
        assertEquals("https://offsiteact.meituan.example/act/waimai?uid=1", web.getStringExtra(WebActivity.URL));
    }
}
