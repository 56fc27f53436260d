/*
 * Hosts a single debug task and turns its results into on-screen feedback. onCreate accepts only
 * the "hotChange" type from the intent, creates a HotChangeTask and calls init with this activity
 * and a DebugMessageHandler; init stores both and then calls the task's onInit. The task reports
 * back by posting messages built with createMessage. The handler hides the loading view and shows
 * a toast, short on failure and long on success. It then finishes the activity unless the
 * message's bundle sets autoClose to false.
 */
package com.alibaba.triver.center.test;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.triver.R;
import com.alibaba.triver.center.test.hotchange.HotChangeTask;
import com.alibaba.triver.kit.api.utils.StatusBarUtils;
import com.alibaba.triver.kit.api.utils.TriverToastUtils;

public class TriverDebugActivity extends AppCompatActivity {

    private DebugTask task;

    private View loadingView;

    public abstract static class DebugTask {
        protected TriverDebugActivity activity;

        protected Handler handler;

        protected void init(TriverDebugActivity activity, Handler handler) {
            this.activity = activity;
            this.handler = handler;
            onInit(activity,handler);
        }

        /**
         * what is 1 for success and 0 for failure. The extra data is merged after "message" and
         * "autoClose" are written, so keys with those names in data override them.
         */
        public Message createMessage(boolean success, boolean autoClose, String message, Bundle data) {
            Message msg = handler.obtainMessage();
            if (success) {
                msg.what = 1;
            } else {
                msg.what = 0;
            }
            Bundle resultData = new Bundle();
            resultData.putString("message", message);
            resultData.putBoolean("autoClose", autoClose);
            if (data != null) {
                resultData.putAll(data);
            }
            msg.setData(resultData);
            return msg;
        }


        public Handler getHandler() {
            return handler;
        }

        public TriverDebugActivity getActivity() {
            return activity;
        }

        protected abstract void onInit(TriverDebugActivity activity, Handler handler);
    }


    /**
     * Runs on the thread of the Looper the Handler was created on, the main thread in onCreate, so
     * the toast, loading and finish calls touch the activity from that thread.
     */
    private static class DebugMessageHandler extends Handler{
        private TriverDebugActivity activity;

        private DebugMessageHandler(TriverDebugActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            Bundle bundle = msg.getData();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // A message sent with sendEmptyMessage has no "autoClose" key. It falls back to true,
            // so such a message closes the activity, and its info is null.
            boolean autoClose = bundle.getBoolean("autoClose", true);
            String info = bundle.getString("message");
            // Any what other than 0 or 1 shows no toast and leaves loading as it is, but autoClose
            // still applies.
            switch (msg.what) {
                case 0:
                    activity.showLoading(false);
                    TriverToastUtils.showToast(activity, info);
                    break;
                case 1:
                    activity.showLoading(false);
                    TriverToastUtils.showLongToast(activity, info);
                    break;
            }
            if (autoClose) {
                activity.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.changeStyle(this,true);
        Handler handler = new DebugMessageHandler(this);
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        if (!"hotChange".equals(type)) {
            //当前debug工具只支持热替换
            TriverToastUtils.showToast(this, "当前debug工具只支持热替换，其他类型暂不支持");
            finish();
            return;
        }
        task = new HotChangeTask();
        // init must run before the loading view lookup below, because HotChangeTask.onInit is what
        // calls setContentView.
        task.init(this,handler);
        //设置loading视图
        loadingView = findViewById(R.id.loading);
    }


    /**
     * loadingView stays null when onCreate returns early for an unsupported type, so the call then
     * does nothing.
     */
    public void showLoading(boolean loading) {
        if (loadingView == null) {
            return;
        }
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
