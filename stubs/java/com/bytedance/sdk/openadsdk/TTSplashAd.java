/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served by any registry
 * here): a host stand-in that lets the app's code run.
 * The splash ad is a blank View; once it is attached to a window and has a listener it reports
 * onAdShow, and after a short countdown onAdTimeOver.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {

    /** Length of the blank ad's countdown, in milliseconds. */
    private static final long COUNTDOWN_MILLIS = 1000;

    /** Interaction type reported with onAdShow: the blank ad has none. */
    private static final int INTERACTION_TYPE_NONE = 0;

    private final View splashView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    private boolean shown;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        splashView = new View(context);
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                show();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getSplashView() {
        return splashView;
    }

    /** The app may add the view before it sets the listener, so an attached view shows now. */
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        if (splashView.isAttachedToWindow()) {
            show();
        }
    }

    private void show() {
        if (listener == null || shown) {
            return;
        }
        shown = true;
        final AdInteractionListener current = listener;
        current.onAdShow(splashView, INTERACTION_TYPE_NONE);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                current.onAdTimeOver();
            }
        }, COUNTDOWN_MILLIS);
    }
}
