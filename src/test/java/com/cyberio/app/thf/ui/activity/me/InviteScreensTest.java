/*
 * Works through the invitation flows against the backend's seeded users. It covers binding an
 * inviter code as a fresh user, the read-only view for a user already bound, a new user's own
 * code, and VIP upgrade. The first test switches login midway, so the inviter's fan list is read
 * as the inviter after the new user has bound. The VIP test uses the VIP screen's links in order:
 * upgrade, then the invitation code screen built from the captured intent, then back to shopping
 * on the VIP screen.
 */
package com.cyberio.app.thf.ui.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.utils.UserUtils;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Binding an inviter, my invitation code, my fans, the VIP levels and upgrade. */
public class InviteScreensTest extends Harness {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void newUserBindsInvitersCodeAndShowsAmongTheInvitersFans() {
        // Creates a user on the backend and logs in with its phone, so the bind is made by a user
        // seeded with no inviter data of its own.
        String phone = Steps.newUser(backend);
        login(phone);
        BindInviteeActivity a = build(BindInviteeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_input)).setText("HY0001");
        Steps.click(a.findViewById(R.id.btn_next));
        waitForRequest("GET /user/bindInvite?code=HY0001");
        // Once bound, the button turns into sharing the user's own code. Waiting on its label
        // marks the answer as handled.
        waitFor(() -> text(a, R.id.btn_next).equals("分享我的邀请码"));
        assertEquals("✔ 绑定成功", ShadowToast.getTextOfLatestToast());
        // The input is locked after binding.
        assertFalse(a.findViewById(R.id.et_input).isEnabled());

        // Logs in as PHONE, whose fans must now include the new user, since it owns HY0001.
        login(PHONE);
        MyFansActivity fans = build(MyFansActivity.class).setup().get();
        waitForRequest("/user/fans");
        // Fans are listed with the phone's tail. substring(7) keeps the characters after the
        // seventh, which for an 11-digit phone such as 13900000042 are 0042.
        waitFor(() -> texts(fans).contains("用户" + phone.substring(7)));
    }

    @Test
    public void boundUserSeesInvitersCodeAndCopiesOwn() {
        login(PHONE_NO_ALIPAY);
        BindInviteeActivity a = build(BindInviteeActivity.class).setup().get();
        assertEquals("HY0001", text(a, R.id.et_input));
        assertEquals("*邀请码已绑定", text(a, R.id.tv_tips));
        // With a code already bound, the button copies instead of calling the server, so the
        // request count must not change.
        int sent = requests().size();
        Steps.click(a.findViewById(R.id.btn_next));
        assertEquals("✔ 复制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requests().size());
    }

    @Test
    public void newUserHasItsOwnInvitationCode() {
        login(Steps.newUser(backend));
        MyInvitationCodeActivity a = build(MyInvitationCodeActivity.class).setup().get();
        assertTrue(text(a, R.id.tv_my_invitation_code).startsWith("HY"));
    }

    @Test
    public void vipRankShowsLevelAndUpgradesThenLeadsToInvitationCodeAndBackToShopping() {
        // This seeded user already meets the VIP1 requirement, as the wait below expects.
        login("13800000003");
        // The screen takes the stored user info as a Serializable extra under the key
        // "serializable".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipRankActivity.class)
                .putExtra("serializable", UserUtils.getUserInfo());
        VipRankActivity a = build(VipRankActivity.class, intent).setup().get();
        waitFor(() -> text(a, R.id.tv_vip1_requirement).equals("恭喜您,已满足当前等级升级条件！"));
        assertEquals("（普通用户-VIP1会员）", text(a, R.id.tv_update_condition));
        assertEquals("已省 52.0元", text(a, R.id.tv_saved));

        Steps.click(a.findViewById(R.id.tv_apply_for_upgrade));
        waitForRequest("GET /user/upgrade");
        waitFor(() -> text(a, R.id.tv_update_condition).equals("（VIP1会员-VIP2会员）"));
        assertEquals("✔ 升级成功，当前等级VIP1", ShadowToast.getTextOfLatestToast());
        assertEquals(2, UserUtils.getUserInfo().getVip_code());

        Steps.click(a.findViewById(R.id.tv_goto_invitation));
        Intent next = nextStarted(a);
        assertEquals(MyInvitationCodeActivity.class.getName(), next.getComponent().getClassName());
        MyInvitationCodeActivity code = build(MyInvitationCodeActivity.class, next).setup().get();
        // The code screen shows this user's code, a count of 0 and the level. texts() serves as
        // the failure message.
        assertTrue(texts(code).toString(), texts(code).containsAll(Arrays.asList("HY0003", "0", "VIP1")));
        Steps.click(code.findViewById(R.id.tv_copy_invitation_code));
        ClipboardManager cm = (ClipboardManager) code.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HY0003", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The shopping link on the VIP screen closes that screen.
        Steps.click(a.findViewById(R.id.tv_go_shopping));
        assertTrue(a.isFinishing());
    }
}
