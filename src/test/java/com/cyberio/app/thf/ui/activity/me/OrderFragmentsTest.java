/*
 * Checks that TikTokOrderActivity, after login, requests its order lists per status tab and shows
 * the tab titles and an order row. It then checks that tapping the first row of the first fragment
 * starts GoodsDetailActivity with the plat and goods_id extras. Harness helpers log in, build the
 * activity, record requests and collect visible texts.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.ui.activity.order.TikTokOrderActivity;

import java.util.Arrays;

import org.junit.Test;

/** The order fragments, as TikTokOrderActivity shows its tabs. */
public class OrderFragmentsTest extends Harness {

    @Test
    public void tikTokOrderTabsListOrdersByStatusAndOpenTheGoods() {
        login(PHONE);
        TikTokOrderActivity a = build(TikTokOrderActivity.class).setup().get();
        // Waiting for the request that carries code 13 gives the tab fragments time to send their
        // requests before the texts and the code 12 request are checked.
        waitForRequest("\"code\":\"13\"");
        waitFor(() -> texts(a).containsAll(Arrays.asList("抖音订单明细", "全部", "已付款", "已完成", "已失效", "网红零食大礼包", "订单号：DY20240001")));
        assertTrue(requests().contains("POST /order/list {\"code\":\"12\",\"pageSize\":20,\"plat\":\"dy\",\"pageNum\":1}"));

        // The first fragment in the manager's list is taken as the first tab.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // relies on the waits above having shown the order row.
        Fragment all = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.rv_detail);
        Steps.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("douyin", next.getStringExtra("plat"));
        assertEquals("dy5001", next.getStringExtra("goods_id"));
    }
}
