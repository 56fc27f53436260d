package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.ui.activity.order.TikTokOrderActivity;
import com.cyberio.app.thf.ui.fragment.order.TbFriendOrderFragment;
import com.cyberio.app.thf.ui.fragment.order.TbMyOrderFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Issue 12, group 6: the order fragments, as TikTokOrderActivity shows its tabs and as a screen would host the Taobao pair. */
public class OrderFragmentsTest extends Harness {

    @Test
    public void tikTokOrderTabsListOrdersByStatusAndOpenTheGoods() {
        login(PHONE);
        TikTokOrderActivity a = Robolectric.buildActivity(TikTokOrderActivity.class).setup().get();
        waitForRequest("\"code\":\"13\"");
        waitFor(() -> texts(a).containsAll(Arrays.asList("抖音订单明细", "全部", "已付款", "已完成", "已失效", "网红零食大礼包", "订单号：DY20240001")));
        assertTrue(backend.requests().contains("POST /order/list {\"code\":\"12\",\"pageSize\":20,\"plat\":\"dy\",\"pageNum\":1}"));

        Fragment all = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = all.getView().findViewById(R.id.rv_detail);
        Steps.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = nextStarted(a);
        assertEquals(GoodsDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("douyin", next.getStringExtra("plat"));
        assertEquals("dy5001", next.getStringExtra("goods_id"));
    }

    @Test
    public void taobaoMyAndFriendOrderTabsListOwnAndFansOrders() {
        login(PHONE);
        ServiceToolsActivity host = Robolectric.buildActivity(ServiceToolsActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.base_content, new TbFriendOrderFragment()).commitNow();
        waitForRequest("\"share\":2");
        // the fan 13800000002's Taobao order
        waitFor(() -> texts(host).containsAll(Arrays.asList("全部", "订单号：TB20240101", "不锈钢保温杯500ml")));
        assertTrue(backend.requests().stream().anyMatch(r -> r.startsWith("POST /order/list") && r.contains("\"plat\":\"tb\"") && r.contains("\"code\":\"12\"")));

        ServiceToolsActivity host2 = Robolectric.buildActivity(ServiceToolsActivity.class).setup().get();
        host2.getSupportFragmentManager().beginTransaction().add(R.id.base_content, new TbMyOrderFragment()).commitNow();
        waitForRequest("POST /alibaba/order");
        waitFor(() -> texts(host2).contains("纯棉短袖T恤男夏季宽松"));
        assertEquals(View.VISIBLE, host2.findViewById(R.id.tab_layout_tb).getVisibility());
    }
}
