/*
 * Exercises OtherOrderActivity, the order screens its rows start, EleOrderActivity,
 * PowerOrderActivity and FindOrderActivity against the stub backend. The hub test clicks rows by
 * position through clickRow, which returns the Intent the click started. Each started screen is
 * then built from that Intent so its own request and texts can be checked. The find-order test
 * switches accounts partway through to check what happens when a second account searches for an
 * order that is already claimed.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.ui.activity.order.EleOrderActivity;
import com.cyberio.app.thf.ui.activity.order.MtOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TbOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TikTokOrderActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The other-orders hub, Meituan / Ele.me / power orders, finding a lost order, service tools. */
public class OtherOrdersTest extends Harness {

    /**
     * RecyclerView only has view holders for laid-out rows, so the list scrolls first. Steps.until
     * then advances the looper clock until the holder at this position exists. The click's started
     * Intent is read back through nextStarted.
     */
    private static Intent clickRow(OtherOrderActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        Steps.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        Steps.click(list.findViewHolderForAdapterPosition(position).itemView);
        return nextStarted(a);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp")
    public void hubListsServerPlatformsAndOpensEachOrderList() {
        login(PHONE);
        OtherOrderActivity a = build(OtherOrderActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The stub's platform list gives seven rows. The positions used below (0, 4 and 5) assume
        // that order.
        Steps.until(() -> list.getAdapter().getItemCount() == 7);
        // Waits until the hub has added its one child to layout_frame, so the rows are clicked on
        // a fully set-up screen.
        waitFor(() -> ((FrameLayout) a.findViewById(R.id.layout_frame)).getChildCount() == 1);

        assertEquals(TikTokOrderActivity.class.getName(), clickRow(a, 4).getComponent().getClassName());
        Intent mt = clickRow(a, 5);
        assertEquals(MtOrderActivity.class.getName(), mt.getComponent().getClassName());
        // Building MtOrderActivity from the row's Intent carries into the new activity whatever
        // extras the hub put on it.
        MtOrderActivity orders = build(MtOrderActivity.class, mt).setup().get();
        Steps.until(() -> texts(orders).containsAll(Arrays.asList("美团订单", "黄焖鸡米饭外卖", "MT20240001", "已退款")));

        // the fixed Meituan row opens the same list without a platform
        Steps.click(a.findViewById(R.id.layout_mt_order));
        MtOrderActivity fixed = build(MtOrderActivity.class, nextStarted(a)).setup().get();
        Steps.until(() -> texts(fixed).contains("奶茶两杯套餐"));
        // The recorded request string is matched exactly, field order included, so the body must
        // hold only the two paging fields.
        assertTrue(requests().contains("POST /Meituan/order {\"pageSize\":20,\"pageNum\":1}"));
        // the Taobao row needs the user's Taobao authorisation (getInfo)
        assertEquals(TbOrderActivity.class.getName(), clickRow(a, 0).getComponent().getClassName());
    }

    @Test
    public void eleAndPowerOrdersListTheUsersOrders() {
        login(PHONE);
        // The OrderPlatform is built with Gson from the same JSON shape a platform entry has. It
        // is passed under the "serializable" key.
        OrderPlatform ele = new com.google.gson.Gson().fromJson("{\"code\":\"ele\",\"name\":\"饿了么\",\"display\":4}", OrderPlatform.class);
        EleOrderActivity a = build(EleOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EleOrderActivity.class).putExtra("serializable", ele)).setup().get();
        Steps.until(() -> texts(a).containsAll(Arrays.asList("饿了么订单", "麻辣烫外卖", "ELE20240001")));

        // Built without an Intent, so the logged-in PHONE account is the only input to the list it
        // shows.
        PowerOrderActivity power = build(PowerOrderActivity.class).setup().get();
        Steps.until(() -> texts(power).containsAll(Arrays.asList("维权订单", "纯棉短袖T恤男夏季宽松", "维权成功")));
    }

    @Test
    public void findOrderMakesAnUnownedOrderTheUsers() {
        // A freshly registered account owns no orders, so a found order can be attached to it.
        login(Steps.newUser(backend));
        FindOrderActivity a = build(FindOrderActivity.class).setup().get();
        EditText number = a.findViewById(R.id.et_search);
        // An order number the stub does not know gives the not-found toast and claims nothing.
        number.setText("TB00000000");
        Steps.click(a.findViewById(R.id.tv_find));
        Steps.until(() -> "未查询到该订单，请核对订单号".equals(ShadowToast.getTextOfLatestToast()));

        number.setText("TB20240901");
        Steps.click(a.findViewById(R.id.tv_find));
        waitForRequest("GET /order/find?keyword=TB20240901");
        // The dialog closing marks the end of the find call. The TbOrderActivity opened next must
        // then list the claimed order for this account.
        waitFor(() -> !latestDialog().isShowing());
        TbOrderActivity orders = build(TbOrderActivity.class).setup().get();
        Steps.until(() -> texts(orders).contains("儿童益智拼图"));

        // The number field still holds TB20240901. Clicking again as PHONE sends the same search
        // from a different account, which gets the already-claimed toast.
        login(PHONE);
        Steps.click(a.findViewById(R.id.tv_find));
        Steps.until(() -> "该订单已被其他用户找回".equals(ShadowToast.getTextOfLatestToast()));
    }
}
