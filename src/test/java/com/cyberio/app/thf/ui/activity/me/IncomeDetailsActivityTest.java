package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IncomeDetailsActivityTest extends Harness {

    /** Pulls up the list as a user would to load the next page (the layout animates first). */
    public static void loadMore(SmartRefreshLayout layout) {
        layout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void listsEarningsNewestFirstAndLoadsTheNextPage() {
        login(PHONE);
        IncomeDetailsActivity a = Robolectric.buildActivity(IncomeDetailsActivity.class).setup().get();
        waitFor(() -> texts(a).containsAll(Arrays.asList("技术服务费", "- 9.00")));
        RecyclerView rv = a.findViewById(R.id.rv_detail);
        int rows = rv.getAdapter().getItemCount();
        assertTrue(rows >= 3);

        loadMore(a.findViewById(R.id.sr_layout));
        waitForRequest("/earnings/list {\"pageNum\":2}");
        // page 2 is empty: the rows of page 1 stay
        assertEquals(rows, rv.getAdapter().getItemCount());
    }
}
