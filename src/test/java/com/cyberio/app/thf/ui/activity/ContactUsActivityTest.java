/*
 * Opens ContactUsActivity as an agreed user with storage write permission granted and waits for
 * its loading dialog to close after the POST to /tool/callUs. It then taps the add button and
 * waits for a dialog whose text says the picture was saved to the album.
 */
package com.cyberio.app.thf.ui.activity;

import static com.cyberio.app.thf.ui.activity.user.LoginActivityTest.click;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ContactUsActivityTest extends Harness {

    @Test
    public void savesTheWeChatQrCodeFromTheServer() {
        agree();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContactUsActivity a = build(ContactUsActivity.class).setup().get();
        // The dialog shown right after setup is the loading one, so its closing marks the server's
        // answer.
        Dialog loading = latestDialog();
        waitFor(() -> !loading.isShowing());
        assertTrue(requests().stream().anyMatch(r -> r.startsWith("POST /tool/callUs")));
        click(a.findViewById(R.id.tv_add));
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("图片已保存至相册"));
    }
}
