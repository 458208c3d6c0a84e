/*
 * Only onPageSelected is overridden. It depends on page indices matching tab indices, which holds
 * while MainPagerAdapter and the tab host list the same three screens in the same order.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.syrerex.net.zsd.main.activity.MainActivity;

/**
 * A swiped page selects its tab, so the tabs follow the pager as the pager follows the tabs.
 */
public class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainActivity.getTabHost(activity).setCurrentTab(position);
    }
}
