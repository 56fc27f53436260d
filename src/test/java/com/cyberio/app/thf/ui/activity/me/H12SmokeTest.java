package com.cyberio.app.thf.ui.activity.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.utils.UserUtils;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** scratch: removed before hand-over */
public class H12SmokeTest extends Harness {
    static String[] SCREENS = {
        "ui.activity.me.MyIncomeActivity", "ui.activity.me.RevenueRankingActivity", "ui.activity.me.BindInviteeActivity",
        "ui.activity.me.MyInvitationCodeActivity", "ui.activity.me.MyFansActivity", "ui.activity.me.VipRankActivity",
        "ui.activity.me.SignInActivity", "ui.activity.me.RecordActivity", "ui.activity.me.PointExchangeActivity",
        "ui.activity.me.ExchangeRecordActivity", "ui.activity.me.WithdrawalRecordActivity",
        "ui.activity.me.OtherOrderActivity", "ui.activity.order.MtOrderActivity", "ui.activity.order.EleOrderActivity",
        "ui.activity.order.TikTokOrderActivity", "ui.activity.me.PowerOrderActivity", "ui.activity.me.FindOrderActivity",
        "ui.activity.me.ServiceToolsActivity", "ui.activity.user.BindPhoneNumActivity",
    };

    @Test
    @SuppressWarnings("unchecked")
    public void smoke() throws Exception {
        login(PHONE);
        String only = System.getProperty("h12.only", "");
        for (String s : SCREENS) {
            if (!only.isEmpty() && !s.contains(only)) continue;
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.cyberio.app.thf." + s);
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            if (s.endsWith("VipRankActivity")) i.putExtra("serializable", UserUtils.getUserInfo());
            if (s.endsWith("MtOrderActivity")) i.putExtra("serializable", new Gson().fromJson("{\"code\":\"mt\",\"name\":\"美团\",\"display\":4}", OrderPlatform.class));
            if (s.endsWith("EleOrderActivity")) i.putExtra("serializable", new Gson().fromJson("{\"code\":\"ele\",\"name\":\"饿了么\",\"display\":4}", OrderPlatform.class));
            if (s.endsWith("BindPhoneNumActivity")) { i.putExtra("type", "tb"); i.putExtra("string", "sid1"); }
            int before = backend.requests().size();
            System.out.println("##### " + s);
            try {
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int k = 0; k < 30; k++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20); }
                System.out.println("  texts: " + texts(a));
                System.out.println("  requests: " + backend.requests().subList(before, backend.requests().size()));
                Intent n = nextStarted(a);
                if (n != null) System.out.println("  started: " + n);
            } catch (Throwable t) {
                System.out.println("  FAILED: " + t);
                t.printStackTrace(System.out);
            }
        }
    }
}
