/*
 * Downloads an image from a URL on a worker thread, saves it as a PNG in a subfolder of the public
 * Pictures directory, asks the media scanner to index it and shows the result in a dialog.
 * downloadImg stores the context and URL in static fields and shows a loading dialog that cannot
 * be cancelled before it starts the thread. The worker fills the static bitmap and message, then
 * posts to messageHandler, which closes the loading dialog and shows the message. Calls must not
 * overlap, because a second call replaces the shared context, URL and loading dialog that the
 * first call still uses.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cyberio.app.thf.base.BaseDialog;
import com.mumu.dialog.MMLoading;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.UUID;

public class DownloadSaveImg {

    private static Context mContext;
    private static String mUrlFilePaths;//服务器路径
    /**
     * Result text shown in the final dialog; the worker resets it at the start of each run.
     */
    private static String mSaveMessage = "失败";
    private static Bitmap mBitmap;

    private static MMLoading mmLoading;


    public static void downloadImg(Context context,String urlFilePath) {
        mContext = context;
        mUrlFilePaths = urlFilePath;
        mmLoading = new MMLoading.Builder(context)
                .setMessage("保存中...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        mmLoading.show();
        new Thread(saveFileRunnable).start();//启动线程
    }

    private static Runnable saveFileRunnable = new Runnable() {
        @Override
        public void run() {
            // Resetting here stops a message from an earlier run from carrying over into this one.
            mSaveMessage = "失败";
            try {
                // With an empty URL nothing is downloaded and mBitmap keeps the value from any
                // earlier run, or stays null on the first run. A null bitmap makes saveFile throw
                // at compress, the generic catch handles it, and the failure message stays.
                if (!TextUtils.isEmpty(mUrlFilePaths)) {
                    URL url = new URL(mUrlFilePaths);
                    InputStream inputStream = url.openStream();//打开输入流
                    try {
                        mBitmap = BitmapFactory.decodeStream(inputStream);
                    } finally {
                        inputStream.close();//关闭输入流
                    }
                }
                DownloadSaveImg.saveFile(mBitmap);
                mSaveMessage = "图片已保存至相册";
            } catch (IOException e) {
                mSaveMessage = "图片保存失败！";
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached after every exception caught above, so the loading dialog is closed whatever
            // the outcome.
            messageHandler.sendMessage(messageHandler.obtainMessage());
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class,
     * normally the caller of downloadImg, so the dialog work runs on that thread.
     */
    private static final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mmLoading.dismiss();
            BaseDialog.showBtnDialog(mContext, "温馨提示", mSaveMessage, null, "确定",
                    false, null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    };

    /**
     * 保存文件 ：PNG格式
     * @param bm
     * @throws IOException
     */
    private static void saveFile(Bitmap bm) throws IOException {
        // Only makes sure the external storage root exists; the image itself goes to the path from
        // getExternalStoragePicPath.
        File dirFile = new File(Environment.getExternalStorageDirectory().getPath());
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        // A random UUID name keeps each save from overwriting an earlier file.
        String fileName =  UUID.randomUUID() + ".png";
        // If the folder cannot be created this is null, new File(null) throws, and the worker's
        // generic catch reports a failure.
        String picPath = DownloadSaveImg.getExternalStoragePicPath(fileName);
        File file = new File(picPath);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
        boolean saved = false;
        try {
            // PNG is lossless, so the quality value of 80 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 80, bos);
            bos.flush();
            saved = true;
        } finally {
            bos.close();
            // Removes the partly written file if compress or flush threw.
            if (!saved) {
                file.delete();
            }
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(picPath));
        intent.setData(uri);
        mContext.sendBroadcast(intent);
    }

    // 获取外部存储图片路径
    public static String getExternalStoragePicPath(String fileName) {

        // Target folder is a fixed "hyx" subfolder of the public Pictures directory.
        File file = new File(Environment.getExternalStoragePublicDirectory
                (Environment.DIRECTORY_PICTURES) + File.separator + "hyx");

        boolean doSuccess = true;
        if (!file.exists()) {
            doSuccess = file.mkdirs();
        }

        if (doSuccess) {
            file = new File(file, fileName); // 要保存的图片文件
            return file.getAbsolutePath();
        }
        // Returned only when the folder is missing and mkdirs fails.
        return null;
    }
}
