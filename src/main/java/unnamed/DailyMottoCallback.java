/*
 * Adapts the ShareCallback interface so the daily motto's success signal starts MainActivity's ad
 * setup, while a cancel does nothing.
 */
package unnamed;

import com.syrerex.net.zsd.main.activity.MainActivity;

/**
 * OK on the daily motto starts the main screen's ad setup; the motto has no cancel.
 */
public class DailyMottoCallback implements ShareCallback {
    public final MainActivity activity;

    public DailyMottoCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadSuccess() {
        MainActivity.startAdSetup(activity);
    }

    @Override
    public void onCancel() {
    }
}
