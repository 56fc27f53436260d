/*
 * Walks the JD hub (JD_Activity) and the screens it opens, JD search, the link tips page and the
 * share page. Each tap is taken through startedBy, and the started intent is checked for its
 * target or for a converted link under the backend's s/ path. The link tips and share pages are
 * fed a MenuLinkBean fetched directly through OkUtils' api and passed as the serializable extra,
 * so they can be tested without the screen that normally opens them. Clipboard and toast contents
 * confirm the copy and share buttons.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.web.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The JD hub and its screens, JD search, link tips, WeChat share page. */
public class JdScreensTest extends OtherVersionScreens {

    /**
     * A converted link is opened as an ACTION_VIEW intent whose data starts with the backend's s/
     * path.
     */
    private static void assertShortLink(Intent i) {
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertTrue(i.getDataString().startsWith(backend.baseUrl() + "s/"));
    }

    @Test
    public void jdHubTabsGoodsAndActivitiesScreen() {
        // Logs in first, because goods taps convert the link for the current user.
        login(PHONE);
        JD_Activity a = start(JD_Activity.class);
        waitText(a, "洗衣凝珠52颗");
        assertTrue(shows(a, "精选") && shows(a, "数码"));
        // a goods row: the link is converted for the user, then opened through JD
        assertShortLink(startedBy(() -> click(a, "洗衣凝珠52颗")));

        // The activity tab starts JDDrivesActivity as a new screen rather than switching in place.
        Intent drives = startedBy(() -> click(a, "活动"));
        assertEquals(JDDrivesActivity.class.getName(), drives.getComponent().getClassName());
        JDDrivesActivity d = start(drives);
        waitText(d, "京东秒杀");
        assertShortLink(startedBy(() -> click(d, "京东超市")));
        // The tap converts the activity's material URL through /jd/union, with that URL
        // percent-encoded as materialId.
        waitForRequest("/jd/union?materialId=https%3A%2F%2Fu.jd.example%2Fact%2Fmarket");
    }

    @Test
    public void jdHubFreeShippingScreenListsItsGoods() {
        login(PHONE);
        JD_Activity a = start(JD_Activity.class);
        Intent free = startedBy(() -> click(a, "9.9包邮"));
        // The free-shipping entry starts its own screen, whose goods rows convert links in the
        // same way as the hub's.
        assertEquals(FreeShippingActivity.class.getName(), free.getComponent().getClassName());
        FreeShippingActivity f = start(free);
        waitText(f, "加厚洗碗抹布10片装");
        assertShortLink(startedBy(() -> click(f, "加厚洗碗抹布10片装")));
    }

    @Test
    public void jdSearchByKeywordOpensConvertedLinkAndASearchWithNoHitsShowsOnlyTheEmptyView() {
        JDSearchActivity a = start(JDSearchActivity.class);
        EditText et = a.findViewById(R.id.et_search);
        et.setText("耳机");
        // IME_ACTION_GO starts the search straight from the keyboard, with no button tap.
        et.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitText(a, "小米无线蓝牙耳机");
        Intent next = startedBy(() -> click(a, "小米无线蓝牙耳机"));
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // Search hits open in WebActivity with the converted link as the URL extra, not as an
        // ACTION_VIEW intent like the hub rows.
        assertTrue(next.getStringExtra(WebActivity.URL).startsWith(backend.baseUrl() + "s/"));

        et.setText("无此商品");
        et.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Both conditions must hold together: the empty view shows and the earlier hit has been
        // removed.
        waitFor(() -> shows(a, "暂无数据") && !shows(a, "小米无线蓝牙耳机"));
    }

    @Test
    public void linkTipsShowsAndCopiesTheWeChatLink() {
        // OpenUtils.getLink2 with customize "3" passes the link it got
        MenuLinkBean link = OkUtils.getInstance().api.getLink("9", "", "3").blockingFirst().getBody();
        // The bean goes in under the serializable extra key that the screen reads.
        LinkTipsActivity a = start(intent(LinkTipsActivity.class).putExtra("serializable", link));
        assertTrue(shows(a, "weixin://dl/business/?t=hongbao"));
        click(a, "复制");
        // The copy button puts exactly the shown link on the primary clip.
        assertEquals("weixin://dl/business/?t=hongbao", clipboard());
        click(a.findViewById(R.id.btn_share_link));
        // Sharing needs the messaging app, which is not installed here, so the tap ends in a
        // toast.
        assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wxSharePageSharesThePosterAndCopiesTheLink() throws Exception {
        // OpenUtils.getLink passes a link that has a QR code
        MenuLinkBean link = OkUtils.getInstance().api.getLink("9", "").blockingFirst().getBody();
        WxShareActivity a = start(intent(WxShareActivity.class).putExtra("serializable", link));
        // The screen loads the QR share image from the backend before its buttons are used.
        waitForRequest("/img/qr-share.png");
        click(a, "分享链接");
        assertEquals("weixin://dl/business/?t=hongbao", clipboard());

        // Write permission is granted only before the picture share, because that path saves the
        // poster.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent send = startedBy(() -> click(a, "分享图片"));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri poster = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", poster.getScheme());
        // The poster URI has the content scheme and opens to a non-empty stream.
        assertTrue(app().getContentResolver().openInputStream(poster).available() > 0);
    }
}
