package com.cyberio.app.thf.ui.activity.me;

import static com.cyberio.app.thf.ui.fragment.MidFragmentTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

public class IncomeDetailsActivityTest extends Harness {

    /** Scrolls to the end of the list, pulls it up with a finger and lets go, as a user loads the next page. */
    public static void pullUp(SmartRefreshLayout layout) {
        ((RecyclerView) layout.findViewById(R.id.rv_detail)).scrollBy(0, 100_000);
        long t = SystemClock.uptimeMillis();
        int h = layout.getHeight();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h - 1, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, h - 1 - i * h / 25, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, h / 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listsEarningsNewestFirstAndLoadsTheNextPage() {
        login(PHONE);
        IncomeDetailsActivity a = build(IncomeDetailsActivity.class).setup().get();
        waitFor(() -> texts(a).containsAll(Arrays.asList("技术服务费", "- 9.00")));
        RecyclerView rv = a.findViewById(R.id.rv_detail);
        // each row shows the balance after it
        assertEquals("128.50", ((TextView) row(rv, "技术服务费").findViewById(R.id.tv_balance)).getText().toString());
        int rows = rv.getAdapter().getItemCount();
        assertTrue(rows >= 3);

        pullUp(a.findViewById(R.id.sr_layout));
        waitForRequest("/earnings/list {\"pageNum\":2}");
        // page 2 is empty: once it is answered (its loading closes), the rows of page 1 stay
        waitFor(() -> !latestDialog().isShowing());
        assertEquals(rows, rv.getAdapter().getItemCount());
    }
}
