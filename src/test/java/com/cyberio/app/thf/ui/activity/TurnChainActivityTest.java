/*
 * Exercises the link conversion screen. A typed link or a copied Taobao password goes to the
 * backend's union search, and the returned goods card offers a copyable password and a detail link
 * tagged with the user's id. Each test logs in a seeded user first because the resulting link
 * carries that user's uid, 1 or 2 here. The third test depends on order: the package and the
 * clipboard content are set before start, because the screen pastes from the clipboard after it
 * comes up.
 */
package com.cyberio.app.thf.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TurnChainActivityTest extends Harness {

    private static ClipboardManager clipboard() {
        // This is the application's system clipboard, the same one the activity writes to and
        // reads, so setup and checks see the same clip.
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** Started with the intent the home menu builds. */
    private static TurnChainActivity start() {
        // setup() runs create, start and resume, so the views and any on-resume clipboard read are
        // in place before the test acts.
        return build(TurnChainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TurnChainActivity.class)).setup().get();
    }

    private static String text(TurnChainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void typedLinkBecomesTheUsersLinkToCopyAndOpen() {
        login(PHONE);
        TurnChainActivity a = start();
        // no product card and nothing to copy before a conversion
        assertEquals(View.GONE, a.findViewById(R.id.layout_detail).getVisibility());
        // An empty input is rejected with a toast before any request is made.
        a.findViewById(R.id.tv_turn_chain).performClick();
        assertEquals("\u2718 请输入淘口令或链接", ShadowToast.getTextOfLatestToast());

        ((TextView) a.findViewById(R.id.et_input)).setText("https://item.jd.example/2001.html");
        a.findViewById(R.id.tv_turn_chain).performClick();
        // The typed URL is sent as the content query. Matching only its https prefix avoids
        // depending on how the rest is encoded.
        waitForRequest("GET /search/union?content=https");
        // The card appears only after the answer arrives, so the test waits on its visibility
        // rather than on the request.
        waitFor(() -> a.findViewById(R.id.layout_detail).getVisibility() == View.VISIBLE);
        // endsWith leaves room for text placed before the title.
        assertTrue(text(a, R.id.tv_title).endsWith("小米无线蓝牙耳机"));
        assertEquals("￥129.00", text(a, R.id.tv_actualPrice));
        assertEquals("￥149.00", text(a, R.id.tv_originalPrice));
        assertEquals("月销量： 12000", text(a, R.id.tv_MonthlySales));
        assertEquals("返现6.45元", text(a, R.id.tv_back_price));

        String tpwd = text(a, R.id.tv_copy);
        // \w+ accepts letters, digits and underscores between the yuan signs.
        assertTrue(tpwd.matches("￥\\w+￥"));
        a.findViewById(R.id.tv_copy).performClick();
        assertEquals(tpwd, clipboard().getText().toString());
        assertEquals("\u2714 复制成功", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tv_detail).performClick();
        Intent jd = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, jd.getAction());
        // The detail link is the typed URL with the logged-in user's uid=1 appended.
        assertEquals("https://item.jd.example/2001.html?uid=1", jd.getDataString());
    }

    @Test
    public void linkOfUnknownGoodsShowsNoCard() {
        login(PHONE);
        TurnChainActivity a = start();
        ((TextView) a.findViewById(R.id.et_input)).setText("https://item.jd.example/9999.html");
        a.findViewById(R.id.tv_turn_chain).performClick();
        // the loading dialog closes once the answer is in
        waitFor(() -> latestDialog() != null && !latestDialog().isShowing());
        assertEquals(View.GONE, a.findViewById(R.id.layout_detail).getVisibility());
    }

    @Test
    public void copiedTaobaoPasswordIsPastedAndConvertedAndOpensAfterAuthWarning() {
        login(PHONE_NO_ALIPAY); // no Taobao authorisation
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        // Registers a package with this name in the shadow package manager, so the screen finds it
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        String copied = "【纯棉短袖T恤男夏季宽松】￥AB12CD￥ 复制这条信息打开手机淘宝";
        clipboard().setPrimaryClip(ClipData.newPlainText("tpwd", copied));

        TurnChainActivity a = start();
        // Idling the main looper for one second lets the clipboard paste and the conversion
        // request happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(copied, text(a, R.id.et_input));
        // The pasted text is not plain ASCII, so only the prefix up to content= is matched.
        waitForRequest("GET /search/union?content=");
        waitFor(() -> a.findViewById(R.id.layout_detail).getVisibility() == View.VISIBLE);
        assertTrue(text(a, R.id.tv_title).endsWith("纯棉短袖T恤男夏季宽松"));

        a.findViewById(R.id.tv_detail).performClick();
        // This user has no Taobao authorisation, so the detail tap first shows a confirm dialog
        // instead of opening the link.
        AlertDialog warning = (AlertDialog) latestDialog();
        assertTrue(texts(warning.getWindow().getDecorView()).contains("当前未进行淘宝授权，无法获得淘系佣金！是否继续？"));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is always true just lets queued work run after the positive button is
        // pressed.
        waitFor(() -> true);
        Intent tb = nextStarted(a);
        assertEquals(Intent.ACTION_VIEW, tb.getAction());
        // The link is for the goods the password resolved to, tagged with this user's uid=2.
        assertEquals("https://item.taobao.example/item.htm?id=1001&uid=2", tb.getDataString());
    }
}
