/*
 * Downloads an APK through the system DownloadManager into the public Downloads directory and
 * installs it once the matching completion broadcast arrives. download first checks that the
 * downloads provider package is enabled and, if it is disabled, shows a dialog leading to its
 * settings page. Otherwise download enqueues the request, keeps the id and name in fields and
 * registers mReceiver. mReceiver ignores broadcasts for other ids, unregisters itself after the
 * matching one, then checkStatus reads the status and installAPK rebuilds the same path from
 * apkName. The no-argument constructor leaves mContext null, so download needs the Context
 * constructor.
 */
package com.cyberio.app.thf.utils;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.AppUtils;

import java.io.File;

public class UpdateService {

    private Context mContext;
    private DownloadManager mDownloadManager;
    private long downloadId;
    private String apkName;


    public UpdateService() {

    }

    public UpdateService(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 下载APK
     *
     * @param path
     * @param apkName
     */
    public void download(String path, String apkName) {
        // PackageManager throws IllegalArgumentException here if the downloads provider package is
        // not installed.
        int state = mContext.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        // Any of these three disabled states shows the dialog; the default and enabled states
        // proceed to the download.
        if (state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
            //下载管理器被禁用用户修改
            new AlertDialog.Builder(mContext)
                    .setTitle("温馨提示")
                    .setMessage("系统下载管理器被禁止，需手动打开")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Tries the downloads provider's app-details screen first and falls
                            // back to the general app list when no activity handles that intent.
                            try {
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.parse("package:com.android.providers.downloads"));
                                mContext.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                                mContext.startActivity(intent);
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        } else {
            // Stored so installAPK can rebuild the destination; for example, apkName app_2 maps to
            // Downloads/app_2.apk.
            this.apkName = apkName;
            Uri resource = Uri.parse(path);
            DownloadManager.Request request = new DownloadManager.Request(resource);
            // Roaming downloads are refused, and the notification stays visible during the
            // download and after completion.
            request.setAllowedOverRoaming(false);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDescription("正在下载中...");
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName + ".apk");
            mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            // The returned id is what mReceiver compares against to pick out this download.
            downloadId = mDownloadManager.enqueue(request);
            // 监听下载并在完成后安装
            mContext.registerReceiver(mReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When the extra is absent, the id defaults to -1 before the comparison.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // The receiver unregisters after the first matching broadcast, and download registers
            // it again on each call.
            mContext.unregisterReceiver(this);
            checkStatus();
        }
    };


    /**
     * 检测下载状态
     */
    private void checkStatus() {
        // The query is filtered to the one enqueued id; if the record no longer exists,
        // moveToFirst is false and nothing is shown.
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = mDownloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            // Failed and running each show a toast and successful installs; other statuses such as
            // pending or paused do nothing.
            switch (status) {
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showShort("下载失败");
                    c.close();
                    break;
                case DownloadManager.STATUS_RUNNING:
                    ToastUtils.showShort("正在下载");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    installAPK();
                    c.close();
                    break;
            }
        }
        c.close();
    }

    /**
     * 下载成功安装APK
     */
    private void installAPK() {
        ToastUtils.showShort("下载完成");
        // Same location that setDestinationInExternalPublicDir used in download, rebuilt from the
        // stored apkName.
        File downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), apkName + ".apk");
        AppUtils.installApp(downloadPath);
    }
}
