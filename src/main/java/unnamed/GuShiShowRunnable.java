/*
 * Carries a load result to GuShiFragment's static helpers. A null beans array selects showFailure
 * with the message. Otherwise indexes 0 to 3 are passed as xiaohua, daoli, guoxue and lizhi.
 */
package unnamed;

import com.syrerex.net.zsd.gushi.GuShiDetailBean;

/**
 * Runs on the main thread: shows the four stories, or the failure when there are none.
 */
public class GuShiShowRunnable implements Runnable {
    public final GuShiFragment fragment;
    public final GuShiDetailBean[] beans;
    public final String failure;

    public GuShiShowRunnable(GuShiFragment fragment, GuShiDetailBean[] beans, String failure) {
        this.fragment = fragment;
        this.beans = beans;
        this.failure = failure;
    }

    @Override
    public void run() {
        if (beans == null) {
            GuShiFragment.showFailure(fragment, failure);
        } else {
            // The array must hold at least four beans in that order; a shorter one throws
            // ArrayIndexOutOfBoundsException here.
            GuShiFragment.showStories(fragment, beans[0], beans[1], beans[2], beans[3]);
        }
    }
}
