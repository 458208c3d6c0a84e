/*
 * Creates each page from its position when first needed. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
 * resumes only the visible fragment, so HomeFragment.onResume refreshes the grade label each time
 * the home page is shown.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The main screen's pages in tab order: home, stories, about.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new GuShiFragment();
            // Any position other than 0 or 1 gives AboutFragment. getCount limits positions to 0
            // to 2.
            default:
                return new AboutFragment();
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
