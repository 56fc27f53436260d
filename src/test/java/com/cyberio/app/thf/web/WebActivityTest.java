package com.cyberio.app.thf.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyberio.app.thf.Harness;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class WebActivityTest extends Harness {

    /** Started with the intent startWebActivity(context, title, url) builds. */
    private static WebActivity start(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.TITLE, title).putExtra(WebActivity.URL, url);
        return build(WebActivity.class, intent).setup().get();
    }

    /** Toolbar clicks pass the app's 500 ms click filter: each is a user's first click in a while. */
    private static void click(View v) {
        forgetClickTime();
        v.performClick();
    }

    @Test
    public void loadsGivenUrlGoesBackThroughHistoryRefreshesAndShares() {
        String first = backend.baseUrl() + "img/page-1.png";
        String second = backend.baseUrl() + "img/page-2.png";
        WebActivity web = start("服务协议", first);
        ShadowWebView page = shadowOf(web.web_view);
        assertEquals(first, page.getLastLoadedUrl());
        assertTrue(texts(web).containsAll(Arrays.asList("服务协议", "分享")));

        // the page the WebView showed, then a link followed in it
        page.pushEntryToHistory(first);
        page.pushEntryToHistory(second);
        click(web.getToolBarBack());
        assertEquals(first, web.web_view.getUrl());
        assertFalse(web.isFinishing());

        click(web.getToolBarRight());
        assertEquals(1, page.getReloadInvocations());

        click(web.getToolBarRightTextView());
        Intent chooser = nextStarted(web);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(first, share.getStringExtra(Intent.EXTRA_TEXT));

        // back on the page the history started from closes the screen
        click(web.getToolBarBack());
        assertTrue(web.isFinishing());
    }

    @Test
    public void withoutTitleShowsPageTitleAndHandsAppSchemeLinksToTheSystem() {
        WebActivity web = start(null, backend.baseUrl() + "img/page-1.png");
        // without a title extra the toolbar waits for the page's title
        assertTrue(texts(web).contains("加载中..."));
        shadowOf(web.web_view).getWebChromeClient().onReceivedTitle(web.web_view, "帮助中心");
        assertTrue(texts(web).contains("帮助中心"));
        String link = "tbopen://m.taobao.com/tbopen/index.html";
        assertTrue(shadowOf(web.web_view).getWebViewClient().shouldOverrideUrlLoading(web.web_view, link));
        Intent view = nextStarted(web);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());
    }
}
