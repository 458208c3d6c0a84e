/*
 * Keeps MainActivity's tab host and view pager in step. On a tab change it records the new tag if
 * it differs, refreshes the tabs, then moves the pager to the host's current tab index.
 */
package unnamed;

import android.widget.TabHost;

import com.syrerex.net.zsd.main.activity.MainActivity;

public class MainTabChangeListener implements TabHost.OnTabChangeListener {
    public final MainActivity activity;

    public MainTabChangeListener(MainActivity mainActivity) {

        this.activity = mainActivity;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (!MainActivity.getCurrentTabTag(activity).equals(tabId))
            MainActivity.setCurrentTabTag(activity, tabId);
        MainActivity.refreshTabs(activity);
        MainActivity.getViewPager(activity).setCurrentItem(MainActivity.getTabHost(activity).getCurrentTab());
    }
}
