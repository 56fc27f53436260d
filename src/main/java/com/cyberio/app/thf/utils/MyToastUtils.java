/*
 * Builds a centered toast with a long duration from a custom layout that holds a message and a
 * success or failure icon. The Builder collects the message and the success flag, which is true by
 * default. create() inflates the layout, fills it and returns the toast without showing it, so the
 * caller must still call show().
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cyberio.app.thf.R;

public class MyToastUtils extends Toast {

    public MyToastUtils(Context context) {
        super(context);
    }

    public static class Builder{
        private String message;
        private Context context;
        private boolean isSuccess = true; //是否成功

        public Builder(Context context){
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }
        public Builder setSuccess(boolean success) {
            this.isSuccess = success;
            return this;
        }
        public MyToastUtils create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.layout_dialog_toast,null);

            MyToastUtils toast = new MyToastUtils(context);
            TextView view_message = view.findViewById(R.id.t_text);
            ImageView view_img = view.findViewById(R.id.t_image);

            // setMessage must be called before create(), because a null message makes isEmpty()
            // throw; an empty string hides the text view.
            if (!message.isEmpty()){
                view_message.setText(message);
            }else {
                view_message.setVisibility(View.GONE);
            }
            // The icon always shows, set to the success image unless setSuccess(false) was called.
            if (isSuccess){
                view_img.setImageResource(R.drawable.ic_success);
            }else{
                view_img.setImageResource(R.drawable.ic_failure);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_LONG);// 设置显示时长
            toast.setGravity(Gravity.CENTER, 0, 0);
            return toast;
        }
    }

}
