/*
 * Sets up the hot change debug screen inside TriverDebugActivity. onInit sets the layout, reads
 * "appId" and "url" from the intent, and finishes the activity for any appId but the one
 * supported. Otherwise it fills in the title, appId and description text and attaches the cancel
 * and confirm listeners. The version inputs, appId and url are package-private so
 * ConfirmClickListener and ConfirmRunnable can read them.
 */
package com.alibaba.triver.center.test.hotchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.triver.R;
import com.alibaba.triver.center.HotChangeConfig;
import com.alibaba.triver.center.test.TriverDebugActivity;
import com.alibaba.triver.kit.api.utils.TriverToastUtils;

public class HotChangeTask extends TriverDebugActivity.DebugTask{

    String appId;

    String url;

    /**
     * Created when the task is constructed, holding this task, but attached to the button only at
     * the end of onInit.
     */
    private View.OnClickListener confirmClickListener = new ConfirmClickListener(HotChangeTask.this);

    EditText developVersionInput;
    EditText deployVersionInput;

    @Override
    protected void onInit(TriverDebugActivity activity, Handler handler) {
        activity.setContentView(R.layout.triver_activity_debug_hot_change);
        Intent intent = activity.getIntent();
        appId = intent.getStringExtra("appId");
        // Returning here leaves both buttons without listeners, so nothing can start a hot change.
        if (!"66666692".equals(appId)) {
            //当前debug工具只支持appx热替换
            TriverToastUtils.showToast(activity, "当前debug工具只支持appx热替换，其他appId暂不支持");
            getActivity().finish();
            return;
        }
        activity.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(this));
        url = intent.getStringExtra("url");
        TextView appIdInput = activity.findViewById(R.id.etAppId);
        appIdInput.setText(appId);
        TextView tvTitle = activity.findViewById(R.id.tvTitle);
        tvTitle.setText("资源包热替换");
        long LiveTime = HotChangeConfig.getEffectiveSeconds();
        TextView tvContent = activity.findViewById(R.id.tvContent);
        // Integer division truncates, for example 1800 seconds shows 30 minutes and 90 seconds
        // shows 1.
        LiveTime = LiveTime/60;
        tvContent.setText("使用该地址作为替换资源的下载路径:\n" + url
                + "\n 替换后的生效时间为" + LiveTime + "分钟，请尽快测试！替换期间如果收到服务端的更新推送也将主动更新，请注意替换资源的版本。");
        developVersionInput = activity.findViewById(R.id.etDevelopVersion);
        deployVersionInput = activity.findViewById(R.id.etDeployVersion);
        Button btnSure = activity.findViewById(R.id.btnSure);
        btnSure.setOnClickListener(confirmClickListener);
    }

    /**
     * Uses the focused view's window token; with no focused view the keyboard is left as it is.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
