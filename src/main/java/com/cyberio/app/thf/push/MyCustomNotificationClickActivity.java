package com.cyberio.app.thf.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyberio.app.thf.ui.SplashActivity;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 自定义通知的点击入口（MyCustomMessageService 把消息原始 JSON 放在 "body" 里）：
 * 上报点击，打开应用，然后关闭自己。没有界面。
 */
public class MyCustomNotificationClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "body" 缺失或不是合法 JSON 时不上报，但仍然打开应用
        try {
            UMessage message = new UMessage(new JSONObject(getIntent().getStringExtra("body")));
            UTrack.getInstance().trackMsgClick(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            intent = new Intent(this, SplashActivity.class);
        }
        startActivity(intent);
        finish();
    }
}
