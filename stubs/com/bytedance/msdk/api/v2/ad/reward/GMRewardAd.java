// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Reward video: a load succeeds (loaded, then cached); a show plays as a watched video (shown,
 * complete, reward verified, closed) and uses the ad up. Callbacks come on the main thread.
 */
public class GMRewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private GMRewardedAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(final GMRewardedAdLoadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed || callback == null) return;
                callback.onRewardVideoAdLoad();
                ready = true;
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready && !destroyed;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /** The "watch another" offer, which the stand-in never makes. */
    public void setRewardPlayAgainListener(GMRewardedAdListener listener) {
    }

    /**
     * The activity is ignored and no video plays. The listener gets the watched-ad callbacks on
     * the next main-loop turn, whereas the real SDK plays the video in that activity.
     */
    public void showRewardAd(Activity activity) {
        final boolean wasReady = isReady();
        ready = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                GMRewardedAdListener l = listener;
                if (destroyed || l == null) return;
                if (!wasReady) {
                    l.onRewardedAdShowFail(new AdError(-1, "ad not ready: " + adUnitId));
                    return;
                }
                l.onRewardedAdShow();
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem());
                l.onRewardedAdClosed();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
