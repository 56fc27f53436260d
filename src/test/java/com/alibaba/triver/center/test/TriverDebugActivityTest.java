/*
 * Checks TriverDebugActivity's hot-replacement flow. Started with type hotChange, an app id and a
 * package url, the screen shows its title, the app id, and text naming the url and a 30-minute
 * period. After two versions are entered and confirmed, it shows a loading view. Once the screen
 * finishes, a success toast has appeared and the loading view is gone.
 */
package com.alibaba.triver.center.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.triver.R;
import com.cyberio.app.thf.Harness;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TriverDebugActivityTest extends Harness {

    @Test
    public void confirmingVersionsDownloadsAndInstallsThePackageAndReportsSuccess() {
        String url = "https://appx.example/66666692/hot.tar";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TriverDebugActivity.class)
                .putExtra("type", "hotChange").putExtra("appId", "66666692").putExtra("url", url);
        // build registers the controller with Harness, so the screen is ended after the test.
        TriverDebugActivity activity = build(TriverDebugActivity.class, intent).setup().get();
        assertEquals("资源包热替换", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("66666692", ((TextView) activity.findViewById(R.id.etAppId)).getText().toString());
        String content = ((TextView) activity.findViewById(R.id.tvContent)).getText().toString();
        assertTrue(content, content.contains(url) && content.contains("30分钟"));

        ((EditText) activity.findViewById(R.id.etDevelopVersion)).setText("0.0.2");
        ((EditText) activity.findViewById(R.id.etDeployVersion)).setText("0.0.3");
        activity.findViewById(R.id.btnSure).performClick();
        // Loading is visible immediately after the click, before any background result arrives.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());

        // download and install run on the Triver executor and report back through the screen's handler
        waitFor(activity::isFinishing);
        assertEquals("热替换成功，请尽快测试", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }
}
