/*
 * Checks the manifest's App at startup: it registers itself as App.mActivity and builds Hawk
 * storage. It starts the ad SDK, seen as a success log line, only after the agreement is accepted
 * and onCreate runs again.
 */
package com.cyberio.app.thf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyberio.app.thf.utils.AgreementUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AppTest extends Harness {

    private static boolean adSdkStarted() {
        return ShadowLog.getLogsForTag("SDK初始化").stream().anyMatch(l -> l.msg.startsWith("穿山甲 = SDK初始化 = 成功"));
    }

    @Test
    public void manifestApplicationStartsStorageAndStartsAdsOnlyForReturningUser() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.mActivity);
        assertTrue(Hawk.isBuilt());
        // a new user: the ad SDK waits for the agreement
        assertFalse(adSdkStarted());

        AgreementUtils.setAgreement(true);
        app.onCreate();
        // waitFor keeps running the main looper, so an asynchronously logged SDK start is still
        // caught within 10 s.
        waitFor(AppTest::adSdkStarted);
    }
}
