/*
 * Shows a non-cancellable update dialog for an UpdateBean and, when update is tapped, downloads
 * the APK from getApkUrl() into the app's internal cache with OkDownload. The download listener
 * drives the progress bar and status text, and on a COMPLETED end hands the file to the system
 * installer. A failed end, or the timer message sent 2000 ms after progress reaches the total
 * length, dismisses the dialog and calls downloadErr, which offers to open the URL in a browser.
 * The url field is set in onClickUpdate before either of those paths reads it. The shared timer is
 * cancelled wherever the dialog dismisses itself. View fields are filled by ButterKnife in
 * onCreateView and cleared again in onStop.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.flyco.dialog.widget.base.BaseDialog;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.UpdateBean;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;
import com.mumu.dialog.MMAlertDialog;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class NewVersionDialog extends BaseDialog<NewVersionDialog> {
    /**
     * The view fields are package-private so NewVersionDialog_ViewBinding can assign them; clicks
     * on this view are routed to onClickClose.
     */
    @BindView(R.id.tv_refuse)
    View tv_refuse;

    @BindView(R.id.layout_progress)
    View layout_progress;

    @BindView(R.id.layout_button)
    View layout_button;

    @BindView(R.id.tv_status)
    TextView tv_status;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;

    private Unbinder mUnBinder;
    private UpdateBean mUpdateBean;

    /**
     * Shared between progress, which schedules the delayed message on it, and the close paths,
     * which cancel it; java.util.Timer rejects schedule calls after cancel, so it is not reused
     * once cancelled.
     */
    Timer timer = new Timer();

    /**
     * Without an explicit Looper the Handler uses the constructing thread's looper, so message 0
     * from the Timer thread is handled on that thread, where the dialog is dismissed and the error
     * dialog is shown.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                // Message 0 is sent only by the TimerTask scheduled in progress.
                case 0:
                    timer.cancel();
                    dismiss();
                    downloadErr(getContext(),url);
                    break;
            }
            return true;
        }
    });

    public NewVersionDialog(Context context, UpdateBean mUpdateBean) {
        super(context);
        this.mUpdateBean = mUpdateBean;

        // Back presses and outside taps cannot close the dialog, which leaves the buttons and the
        // download outcome as the ways it closes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        widthScale(0.85f);
    }

    @Override
    public View onCreateView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_new_version, null, false);
        // The Unbinder kept here is what onStop uses to release these bindings.
        mUnBinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Nulls the bound view fields and removes the two click listeners set up in onCreateView.
        mUnBinder.unbind();
    }

    @OnClick(R.id.tv_refuse)
    void onClickClose() {
        timer.cancel();
        dismiss();
    }

    private String url ;

    @OnClick(R.id.tv_update)
    void onClickUpdate() {
        Logger.w("tv_update");
        layout_progress.setVisibility(View.VISIBLE);
        layout_button.setVisibility(View.GONE);
        // The file is named after the installed app's version name, not the new one; for example,
        // version name 1.2.0 gives 1.2.0.apk in the internal cache directory.
        File downloadPath = new File(PathUtils.getInternalAppCachePath(), AppUtils.getAppVersionName() + ".apk");
        // Kept in a field so the handler's failure path can pass it to downloadErr.
        url=mUpdateBean.getApkUrl();
        startTask(url, downloadPath);
    }

    private void startTask(final String url, File downloadPath) {
        // Each call builds its own task and a new UnifiedListenerManager, and the anonymous
        // listener below carries all the UI handling for that task.
        DownloadTask task = new DownloadTask.Builder(url, downloadPath).build();

        UnifiedListenerManager manager = new UnifiedListenerManager();
        manager.enqueueTaskWithUnifiedListener(task, new DownloadListener1() {


            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                Logger.w("taskStart");
                Logger.w("file1:" + task.getFile());
            }



            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }


            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Byte counts are cast to int for the bar's scale; for example, 5,242,880 of
                // 10,485,760 bytes shows half full, and lengths above Integer.MAX_VALUE would
                // wrap.
                progress_bar.setMax((int) totalLength);
                progress_bar.setProgress((int) currentOffset);
                Logger.w("progress:" + currentOffset + "/" + totalLength);

                // When the reported offset equals the total, message 0 is scheduled to run 2000 ms
                // later, and mHandler turns it into dismissal plus the downloadErr prompt.
                if (currentOffset == totalLength) {
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() { //只执行一次

                            Message message = new Message();
                            message.what = 0;
                            mHandler.sendMessage(message);
                        }
                    }, 2000);
                }

            }


            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            @Override
            public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, Listener1Assist.Listener1Model model) {
                Logger.w("taskEnd: " + realCause);

                // COMPLETED fills the bar to 100 of 100, sets the installing text and launches the
                // installer while the dialog stays open; any other EndCause takes the failure
                // branch.
                if (cause.equals(EndCause.COMPLETED)) {
                    tv_status.setText("安装中...");
                    progress_bar.setMax(100);
                    progress_bar.setProgress(100);
                    AppUtils.installApp(task.getFile());
                } else {
                    timer.cancel();
                    dismiss();
                    downloadErr(getContext(),url);
                }
            }
        });
    }

    /**
     * Builds a non-cancellable two-button alert; the second button starts an ACTION_VIEW intent on
     * the APK URL so a browser or other handler can fetch it.
     */
    private void downloadErr(final Context context, final String url) {
        MMAlertDialog.showDialog(context, "更新失败", "请前往浏览器下载，或稍后再试", "取消", "现在去", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                context.startActivity(intent);

                dialog.dismiss();
            }
        });

    }
}
