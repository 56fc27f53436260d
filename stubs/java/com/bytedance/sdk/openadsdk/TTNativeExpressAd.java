/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served by any registry
 * here): a host stand-in that lets the app's code run.
 * render() reports onRenderSuccess with a blank View of the size the slot asked for, posted to
 * the main Looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {

    private final View expressView;
    private final float width;
    private final float height;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdDismiss();

        void onRenderSuccess(View view, float width, float height);

        void onRenderFail(View view, String msg, int code);
    }

    TTNativeExpressAd(Context context, float width, float height) {
        this.expressView = new View(context);
        // the SDK's express view comes sized (in dp) as the slot asked for
        float density = context.getResources().getDisplayMetrics().density;
        expressView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density), Math.round(height * density)));
        this.width = width;
        this.height = height;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Kept for the dislike menu; the blank ad has no menu, so it is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        final AdInteractionListener current = listener;
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onRenderSuccess(expressView, width, height);
            }
        });
    }
}
