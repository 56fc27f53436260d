/*
 * Stand-in for mmDialog (com.mumu.dialog, not served by any registry here): holds only the
 * members the app calls. Shows an androidx AlertDialog with a title, a message and up to two
 * buttons; a null button text leaves that button out.
 */
package com.mumu.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class MMAlertDialog {

    public static AlertDialog showDialog(Context context, String title, String content,
                                         String negativeText, String positiveText, boolean cancelable,
                                         DialogInterface.OnClickListener negativeListener,
                                         DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable);
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
