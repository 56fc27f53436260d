/*
 * Checks the headline, official events, marketing calendar and order lookup screens, each started
 * with OtherVersionScreens.start and driven by taps on visible text. Taps run through startedBy,
 * which first drops earlier intents, so the component asserted is the one the tap itself started.
 * Network checks use waitForRequest on a path or body fragment, such as the page number of a
 * load-more or the encoded order ids.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.cyberio.app.thf.ui.activity.me.IncomeDetailsActivityTest.pullUp;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.library.flowlayout.FlowLayoutManager;

import org.junit.Test;

/** Headlines, official events, marketing calendar, order lookup. */
public class HeadlineAndEventsTest extends OtherVersionScreens {

    @Test
    public void headlinesByCategoryAndTapOpensScreenByClassName() {
        HeadlineActivity a = start(HeadlineActivity.class);
        waitText(a, "夏日清凉节");
        // Both category tabs must be visible next to the first headline.
        assertTrue(shows(a, "热门") && shows(a, "美食"));

        // "去看看" goes through OpenUtils.open: action 2 / code 1002 starts the class the item names
        Intent next = startedBy(() -> click(row(a, "官方活动合集").findViewById(R.id.tv_go)));
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
        // The events screen is started from the returned intent, so it gets whatever extras the
        // headline item passed.
        EventsActivity events = start(next);
        waitText(events, "天猫超市满减");
    }

    @Test
    public void eventsFilteredByTagAndEventOpensMeituanScreen() {
        EventsActivity a = start(EventsActivity.class);
        waitText(a, "天猫超市满减");
        RecyclerView tags = a.findViewById(R.id.rv_title);
        assertTrue(tags.getLayoutManager() instanceof FlowLayoutManager);
        // The collection belongs to another tag, so the default tag must not list it.
        assertFalse(shows(a, "美团红包合集"));

        // after a load-more, a new tag still starts from its first page
        pullUp(a.findViewById(R.id.sr_layout));
        // Waiting for the pageNum 2 request proves the load-more happened before the tag is
        // switched.
        waitForRequest("\"pageNum\":2");
        click(a, "美团");
        waitText(a, "美团红包合集");
        // The earlier tag's item is gone, so switching tags replaced the list rather than
        // appending to it.
        assertFalse(shows(a, "天猫超市满减"));

        Intent next = startedBy(() -> click(a, "美团红包合集"));
        assertEquals(MtActivity.class.getName(), next.getComponent().getClassName());
        waitText(start(next), "美食外卖");
    }

    @Test
    public void marketingCalendarTapNeedsLoginThenOpensConvertedJdLink() {
        MarketingActivity a = start(MarketingActivity.class);
        waitText(a, "拼多多百亿补贴");
        assertTrue(shows(a, "京东超市日") && shows(a, "618年中大促"));

        // Without a login the first tap starts LoginActivity instead of the link.
        Intent toLogin = startedBy(() -> click(a, "京东超市日"));
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        login(PHONE);
        Intent jd = startedBy(() -> click(a, "京东超市日"));
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        // After login the same tap opens an ACTION_VIEW link under the backend's s/ path.
        assertTrue(jd.getDataString().startsWith(backend.baseUrl() + "s/"));

        click(a, "拼多多百亿补贴");
        // This item is refused with an upgrade dialog instead of starting anything.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("当前版本暂不支持，请先升级到最新版本"));
    }

    @Test
    public void orderLookupByPlatformAndNumbers() {
        SearchOrderActivity a = start(SearchOrderActivity.class);
        waitForRequest("/order/inquiryCategory");
        // Waits until the activity's list field is set by the category answer before the first
        // tap.
        waitFor(() -> a.list != null);
        // Tapping next with no platform chosen shows a choose-platform dialog, which is dismissed
        // before going on.
        click(a, "下一步");
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请选择订单平台"));
        latestDialog().dismiss();

        click(a.findViewById(R.id.tv_platform));
        Dialog picker = latestDialog();
        // Picker index 1 is chosen; the plat=jd request and the platform label checked below show
        // which entry that is.
        first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);
        click(find(picker.getWindow().getDecorView(), "完成"));
        ((EditText) a.findViewById(R.id.et_order_num)).setText("JD20240001,JD20240002");
        click(a, "下一步");
        // The comma between the two order numbers is percent-encoded as %2C in the query.
        waitForRequest("/order/inquiry?plat=jd&orderIds=JD20240001%2CJD20240002");
        waitText(a, "小米无线蓝牙耳机");
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("京东", ((TextView) a.findViewById(R.id.tv_platform)).getText().toString());
    }
}
