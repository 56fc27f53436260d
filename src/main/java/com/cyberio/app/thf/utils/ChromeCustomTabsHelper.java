/*
 * Opens a URL in a Custom Tab that shows the page title and hides the URL bar as the user scrolls;
 * the given context is passed straight to launchUrl.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * 自定义模式打开Url
 *
 */
public class ChromeCustomTabsHelper {

    public static void openCustomTab(Context activity, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setShowTitle(true);
        builder.enableUrlBarHiding();

        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }
}
