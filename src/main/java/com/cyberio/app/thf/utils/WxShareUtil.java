/*
 * Shares text, images and web links to WeChat through one lazily created IWXAPI kept in a static
 * field, with byte and file helpers for share payloads. Each share method first runs judgeCanGo,
 * which builds or reuses the handle and stops with a toast when WeChat is missing. It then fills a
 * WXMediaMessage, wraps it in a SendMessageToWX.Req stamped with the current millisecond time, and
 * sends it. The flag argument becomes the request scene, so WECHAT_FRIEND and WECHAT_MOMENT choose
 * chat or timeline.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cyberio.app.thf.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * 微信分享
 */
public class WxShareUtil {

    //微信分享朋友
    public static int WECHAT_FRIEND = 0;
    //微信分享朋友圈
    public static int WECHAT_MOMENT = 1;

    private static IWXAPI iwxapi;

    /**
     * Created once; later calls reuse the first handle and ignore the context passed in.
     */
    public static IWXAPI getWXAPI(Context context) {
        String WeChatAppId = WeChatUtils.WeChatAppId;
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(context, WeChatAppId);
        }
        return iwxapi;
    }

    /**
     * @param context
     * @param content
     * @param flag    分享到 朋友圈为1，其他为0
     */
    public static void WxTextShare(Context context, String title, String content, int flag) {
        // Also initialises iwxapi, which the sendReq call below depends on.
        if (judgeCanGo(context) == false) {
            return;
        }

        // 初始化一个WXTextObject对象，填写分享的文本内容
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;
        // 用WXTextObject对象初始化一个WXMediaMessage对象，填写标题、描述
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.title = title;
        msg.description = content;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // transaction字段用于唯一标识一个请求(必须填),建议如此命名
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        //发送到聊天界面 —— WXSceneSession
        //发送到朋友圈 —— WXSceneTimeline
        //添加到微信收藏 —— WXSceneFavorite
        //指定好友打开小程序 —— WXSceneSpecifiedContact
        req.scene = flag;
        iwxapi.sendReq(req);
    }


    /**
     * @param context
     * @param bitmap
     * @param flag    分享到 朋友圈为1，其他为0
     */
    public static void WxBitmapShare(Context context, Bitmap bitmap, int flag) {
        if (judgeCanGo(context) == false) {
            return;
        }

        // 初始化一个WXImageObject对象
        WXImageObject imgObj = new WXImageObject(bitmap);
        // 构造WXMediaMessage对象，参数是msg.mediaObject = WXImageObject;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //150*150
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        // createScaledBitmap can return the source itself, so recycling only when a copy was made
        // keeps the thumbnail usable. Either way the caller's bitmap ends up recycled, here or
        // inside bmpToByteArray, so it must not be drawn again after this call.
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        //设置缩略图
        msg.thumbData = WxShareUtil.bmpToByteArray(thumbBmp, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        iwxapi.sendReq(req);
    }


    public static void WxUrlShare(Context context, String url, String title, String content, int flag) {
        if (judgeCanGo(context) == false) {
            return;
        }

        // 初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;

        // 缩略图使用工程里的图片资源
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_logo_small);
        // Passing true recycles the decoded logo once its PNG bytes are taken.
        msg.thumbData = WxShareUtil.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = flag;
        iwxapi.sendReq(req);
    }


    /**
     * 是否可以跳转、打开
     */
    private static boolean judgeCanGo(Context context) {
        // Builds the shared handle on first use, before the installed check reads it.
        getWXAPI(context);
        if (!iwxapi.isWXAppInstalled()) {//判断是否安装微信
            Toast.makeText(context, "请先安装微信应用",Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }


    //Bitmap 转 PNG 字节数组
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle){
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Compression must come before recycle, since a recycled bitmap has no pixels left to
        // encode; PNG is lossless, so the quality of 100 has no effect.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    //从路径中获取
    public static byte[] inputStreamToByte(String path) {
        ByteArrayOutputStream swapStream = null;
        // Try-with-resources closes the file; any failure, such as a missing path, is printed and
        // the method returns null.
        try (FileInputStream in = new FileInputStream(path)) {
            swapStream = new ByteArrayOutputStream();
            int rc = 0;
            // Copies one byte per read call until read returns -1 at end of file.
            while ((rc = in.read()) != -1) {
                swapStream.write(rc);
            }
            byte[] in_b = swapStream.toByteArray();
            swapStream.close();
            return in_b;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 检查用户的微信版本号是否达到所需版本
     * @param context
     * @return true:支持，false 不支持
     */
    public static boolean checkVersionValid(Context context) {
        // Depends on iwxapi already built by getWXAPI or a share method; the supported API value
        // is compared against a fixed minimum.
        int wxSdkVersion = iwxapi.getWXAppSupportAPI();
        if (wxSdkVersion >= 0x27000D00) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 检查android版本 是否不低于N 即不低于安卓7。
     */
    public static boolean checkAndroidNotBelowN() {
        int androidSdkVersion = Build.VERSION.SDK_INT;
        // True for SDK level 24 (Android 7.0) and above.
        if (androidSdkVersion >= Build.VERSION_CODES.N) {
            return true;
        }
        return false;
    }


    /**
     * 获取 文件 在分享时 其他应用中长按可识别格式。
     * 这里不能用 Uri.parse方法，那样没有文件读取的权限。
     * 部分应用会出现长按后无法识别的情况，第三方应用问题。
     * @param file
     * @return 文件 uri
     */
    public static String getFileUri(Context context, File file) {
        String thumbUrl = null;
        // Returns null when the file is null or does not exist.
        if (file != null && file.exists()) {
            // The authority must match the provider declared for this app, or getUriForFile throws
            // IllegalArgumentException.
            Uri fileUri = FileProvider.getUriForFile(
                    context,
                    "com.cyberio.app.thf.fileProvider",
                    file);
            // Grants read access on the content URI to the WeChat package so it can open the file.
            context.grantUriPermission(
                    "com.tencent.mm", fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            thumbUrl = fileUri.toString();
        }
        return thumbUrl;
    }

}
