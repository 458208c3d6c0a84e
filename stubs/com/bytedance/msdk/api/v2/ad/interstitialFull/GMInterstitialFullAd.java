// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;

/**
 * Full-screen interstitial: a load succeeds (loaded, then cached); a show is seen and closed, and
 * uses the ad up. Callbacks come on the main thread.
 */
public class GMInterstitialFullAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMInterstitialFullAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMInterstitialFullAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || callback == null) return;
                callback.onInterstitialFullAdLoad();
                ready = true;
                callback.onInterstitialFullCached();
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * The activity is ignored and nothing is drawn. The listener gets shown, then closed, on the
     * next main-loop turn, whereas the real SDK shows the ad over that activity.
     */
    public void showAd(Activity activity) {
        final boolean wasReady = isReady();
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                GMInterstitialFullAdListener l = listener;
                if (destroyed || l == null) return;
                if (!wasReady) {
                    l.onInterstitialFullShowFail(new AdError(-1, "ad not ready: " + adUnitId));
                    return;
                }
                l.onInterstitialFullShow();
                l.onInterstitialFullClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
