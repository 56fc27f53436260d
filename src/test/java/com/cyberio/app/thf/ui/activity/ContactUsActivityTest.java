package com.cyberio.app.thf.ui.activity;

import static com.cyberio.app.thf.ui.activity.user.LoginActivityTest.click;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ContactUsActivityTest extends Harness {

    @Test
    public void savesTheWeChatQrCodeFromTheServer() {
        agree();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContactUsActivity a = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        waitForRequest("/tool/callUs");
        click(a.findViewById(R.id.tv_add));
        waitForRequest("/img/wx-service.png");
        waitFor(() -> latestDialog() != null && texts(latestDialog().getWindow().getDecorView()).contains("图片已保存至相册"));
    }
}
