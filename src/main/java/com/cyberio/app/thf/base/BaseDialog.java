/*
 * Static helpers that build AppCompat AlertDialogs. showExplainDialog is showBtnDialog with no
 * title and no negative button, and showAgreementDialog also makes links in its message tappable
 * once the dialog is shown.
 */
package com.cyberio.app.thf.base;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * 通用弹窗
 */
public class BaseDialog {

    //标题 + 内容 + 按钮；negText 为空时只有确认按钮
    public static void showBtnDialog(Context context, String title, String msg, String negText, String posText, boolean cancelable,
                                     DialogInterface.OnClickListener negListener, DialogInterface.OnClickListener posListener) {
        // The positive button is always added; title and negative button are added only when their
        // text is non-empty, and TextUtils.isEmpty treats null and "" the same.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(posText, posListener);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(negText)) {
            builder.setNegativeButton(negText, negListener);
        }
        // show() creates the dialog from the builder and displays it.
        builder.show();
    }

    //说明弹窗：只有内容和一个按钮
    public static void showExplainDialog(Context context, String details, String btnText, boolean cancelable, DialogInterface.OnClickListener listener) {
        // Passing null for title and negText leaves a dialog with only the message and one button.
        showBtnDialog(context, null, details, null, btnText, cancelable, null, listener);
    }

    //用户协议弹窗：内容中的 ClickableSpan 可点击
    public static void showAgreementDialog(Context context, CharSequence message, String negText, String posText, boolean cancelable,
                                           DialogInterface.OnClickListener negListener, DialogInterface.OnClickListener posListener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage(message)
                .setCancelable(cancelable)
                .setNegativeButton(negText, negListener)
                .setPositiveButton(posText, posListener)
                .show();
        // The lookup comes after show(), because the dialog's views exist only once it is shown;
        // the null check covers a layout with no message view.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            // Without LinkMovementMethod, ClickableSpan parts of the message would not react to
            // taps.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
