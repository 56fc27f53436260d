/*
 * Stand-in for mmDialog (com.mumu.dialog, not served by any registry here): holds only the
 * members the app calls. A short android.widget.Toast with the message, marked "✔ " for
 * success and "✘ " for failure (the library shows an icon instead).
 */
package com.mumu.dialog;

import android.content.Context;
import android.widget.Toast;

public class MMToast {

    private final Toast mToast;

    private MMToast(Context context, String message, boolean success) {
        mToast = Toast.makeText(context, (success ? "\u2714 " : "\u2718 ") + message, Toast.LENGTH_SHORT);
    }

    public void show() {
        mToast.show();
    }

    public void cancel() {
        mToast.cancel();
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean success = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public MMToast create() {
            return new MMToast(context, message, success);
        }
    }
}
