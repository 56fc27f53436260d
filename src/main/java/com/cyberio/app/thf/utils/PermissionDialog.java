/*
 * Shows a full-width popup at the top of the window with a title and explanatory text, dimming the
 * activity while it is open. Opening sets the window alpha to 0.7, and the dismiss listener sets
 * it back to 1, so the dimming lasts as long as the popup does. The popup is already showing when
 * it is returned, and the caller keeps it in order to dismiss it.
 */
package com.cyberio.app.thf.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyberio.app.thf.R;

public class PermissionDialog {

    public PopupWindow PopupWindow(Activity activity, View anchor,String title,String content){

        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_permissions_layout, null);
        final PopupWindow window = new PopupWindow(contentView,ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(null);
        window.setOutsideTouchable(true);//允许外部触摸
        // Being focusable lets the popup take the back key and outside touches, which dismiss it
        // and so trigger the alpha reset.
        window.setFocusable(true);//允许焦点
        window.setTouchable(true);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        activity.getWindow().setAttributes(layoutParams);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });


        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_tips = contentView.findViewById(R.id.tv_tips);
        tv_title.setText(title);
        tv_tips.setText(content);
        // The anchor only supplies the window to attach to; the popup is placed at the top with no
        // offset.
        window.showAtLocation(anchor,Gravity.TOP,0,0);

        return window;
    }
}
