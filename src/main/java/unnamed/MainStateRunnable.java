package unnamed;

import com.syrerex.net.zsd.base.AppContext;
import com.syrerex.net.zsd.base.BaseActivity;
import com.syrerex.net.zsd.main.activity.MainActivity;

/**
 * Runs on the UI thread with the state passed to MainActivityCallback.onResult.
 */
public class MainStateRunnable implements Runnable
{
    public final MainActivityCallback owner;
    public final int state;

    public MainStateRunnable(MainActivityCallback owner, int state)
    {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void run()
    {
        // Only STATE_READY starts ad setup; every other state is ignored.
        if (state != BaseActivity.STATE_READY)
        {
            return;
        }

        // Initialization is recorded for STATE_READY even when the flag checks below stop ad loading.
        AdInitHelper.onInitialized();

        if (DataHelper.getInstance().needAdjustHideAdver())
        {
            return;
        }

        if (DataHelper.getInstance().splashAdShown)
        {
            return;
        }

        AppContext.instance.loadAds();

        MainActivity.setAdPending(owner.activity, false);
        MainActivity.setAdReady(owner.activity, true);

        // Ads are marked ready even when unusedFlagM stops one being shown now.
        if (!DataHelper.getInstance().unusedFlagM)
        {
            MainActivity.showAd(owner.activity);
        }
    }
}
