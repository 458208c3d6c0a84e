// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** Splash ad: loads at once; shown, it is seen and then dismissed. Callbacks come on the main thread. */
public class GMSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GMSplashAdListener listener;
    private boolean destroyed;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final GMSplashAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && callback != null) callback.onSplashAdLoadSuccess();
            }
        });
    }

    /**
     * The container is ignored and nothing is added to it, whereas the real SDK draws the splash
     * into it.
     */
    public void showAd(ViewGroup container) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                GMSplashAdListener l = listener;
                if (destroyed || l == null) return;
                l.onAdShow();
                l.onAdDismiss();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
