/*
 * Checks TbOrderActivity, JdOrderActivity, PddOrderActivity and VipOrderActivity, each of which
 * hosts one fragment per status code. fragment() finds a tab by its "code" argument, list() waits
 * for it and returns its RecyclerView, and rows() counts the adapter's items. open() logs in,
 * builds the screen and waits for its first request. The expected row counts are the stub
 * backend's orders for PHONE.
 */
package com.cyberio.app.thf.ui.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.me.IncomeDetailsActivityTest;

import java.util.Arrays;

import org.junit.Test;

public class OrdersTest extends Harness {

    /** The rows the tab's fragment shows, once its request was answered. */
    private static RecyclerView list(FragmentActivity a, String code) {
        // A tab's fragment may not exist or have a view yet, so this waits for it before reading
        // rv_detail.
        waitFor(() -> fragment(a, code) != null);
        return fragment(a, code).getView().findViewById(R.id.rv_detail);
    }

    private static Fragment fragment(FragmentActivity a, String code) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Only fragments with a view count, so a tab whose view is gone is treated as absent
            // and list() keeps waiting.
            if (f.getView() != null && code.equals(f.getArguments().getString("code"))) return f;
        }
        return null;
    }

    private static int rows(FragmentActivity a, String code) {
        RecyclerView rv = list(a, code);
        return rv.getAdapter().getItemCount();
    }

    /**
     * Generic, so each test gets its own screen type back. The path is matched as a substring of
     * the request log, so this returns once any request to it has been sent.
     */
    private static <T extends FragmentActivity> T open(Class<T> screen, String path) {
        login(PHONE);
        T a = build(screen).setup().get();
        waitForRequest(path);
        return a;
    }

    @Test
    public void taobaoOrdersByStatusTabPaged() {
        TbOrderActivity a = open(TbOrderActivity.class, "/alibaba/order");
        assertTrue(texts(a).containsAll(Arrays.asList("淘系订单明细", "全部", "已付款", "已完成", "已失效")));
        // The first two tabs are counted straight away. Tab index 3, code 13, is selected first
        // and its request waited for before its rows are counted.
        waitFor(() -> rows(a, "0") == 4);
        waitFor(() -> rows(a, "12") == 1);
        ((ViewPager) a.findViewById(R.id.view_pager_tb)).setCurrentItem(3);
        waitForRequest("\"code\":\"13\"");
        waitFor(() -> rows(a, "13") == 2);
        assertTrue(texts(list(a, "13")).containsAll(Arrays.asList("儿童益智拼图", "已失效")));

        // Pulling up asks for page 2 of code 13. The count staying at 2 shows the stub returned no
        // more rows and none were added twice.
        IncomeDetailsActivityTest.pullUp(fragment(a, "13").getView().findViewById(R.id.sr_layout));
        waitFor(() -> requests().stream().anyMatch(r -> r.contains("/alibaba/order") && r.contains("\"pageNum\":2") && r.contains("\"code\":\"13\"")));
        assertEquals(2, rows(a, "13"));
    }

    @Test
    public void jdPddAndVipOrdersShowTheUsersOrders() {
        // Each screen goes through the same helpers. JdOrderActivity also has a tab with code 16
        // holding one stub order.
        JdOrderActivity jd = open(JdOrderActivity.class, "/jd/order");
        waitFor(() -> rows(jd, "0") == 2);
        waitFor(() -> rows(jd, "16") == 1);
        assertTrue(texts(list(jd, "0")).contains("小米无线蓝牙耳机"));

        PddOrderActivity pdd = open(PddOrderActivity.class, "/pdd/order");
        waitFor(() -> rows(pdd, "0") == 1);
        assertTrue(texts(list(pdd, "0")).contains("新鲜水果脆甜苹果5斤"));

        VipOrderActivity vip = open(VipOrderActivity.class, "/vip/order");
        waitFor(() -> rows(vip, "0") == 1);
        assertTrue(texts(list(vip, "0")).contains("运动休闲鞋"));
    }
}
