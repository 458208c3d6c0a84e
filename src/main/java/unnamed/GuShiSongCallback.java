/*
 * Passes both outcomes of the story lookup to the page. Each outcome is posted to the main looper
 * as a GuShiShowRunnable. That runnable gets either the beans with a null message, or null beans
 * with the failure message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.syrerex.net.zsd.gushi.GuShiDetailBean;

/**
 * Gets the four stories (or the failure) on RandomGuShiTask's thread and shows them on the main
 * thread in the stories page.
 */
public class GuShiSongCallback implements GuShiRepository.SongCallback {
    public final GuShiFragment fragment;

    public GuShiSongCallback(GuShiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(String msg) {
        AppLogger.log("GuShiSongCallback", "onFailure: " + msg);
        // The Handler is bound to the main looper, so the page is touched on the UI thread even
        // though this method runs on the lookup thread.
        new Handler(Looper.getMainLooper()).post(new GuShiShowRunnable(fragment, null, msg));
    }

    @Override
    public void onResult(GuShiDetailBean xiaohua, GuShiDetailBean daoli, GuShiDetailBean guoxue, GuShiDetailBean lizhi) {
        // The array keeps the parameter order xiaohua, daoli, guoxue, lizhi, which is the order
        // GuShiShowRunnable receives.
        GuShiDetailBean[] beans = {xiaohua, daoli, guoxue, lizhi};
        new Handler(Looper.getMainLooper()).post(new GuShiShowRunnable(fragment, beans, null));
    }
}
