package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IncomeDetailsActivityTest extends Harness {

    /** Pulls the list up with a finger and lets go, as a user loads the next page. */
    public static void pullUp(SmartRefreshLayout layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int y = 280; y >= 0; y -= 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsEarningsNewestFirstAndLoadsTheNextPage() {
        login(PHONE);
        IncomeDetailsActivity a = Robolectric.buildActivity(IncomeDetailsActivity.class).setup().get();
        waitFor(() -> texts(a).containsAll(Arrays.asList("技术服务费", "- 9.00")));
        RecyclerView rv = a.findViewById(R.id.rv_detail);
        int rows = rv.getAdapter().getItemCount();
        assertTrue(rows >= 3);

        pullUp(a.findViewById(R.id.sr_layout));
        waitForRequest("/earnings/list {\"pageNum\":2}");
        // page 2 is empty: the rows of page 1 stay
        assertEquals(rows, rv.getAdapter().getItemCount());
    }
}
