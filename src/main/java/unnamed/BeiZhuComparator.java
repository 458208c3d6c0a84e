/*
 * Sorting with this puts the note with the largest time first. Long.compare avoids the overflow
 * that subtracting two long times could cause, and equal times compare as 0.
 */
package unnamed;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;

import java.util.Comparator;

/**
 * Newest note first.
 */
public class BeiZhuComparator implements Comparator<BeiZhuBean> {
    public final DataHelper dataHelper;

    public BeiZhuComparator(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    @Override
    public int compare(BeiZhuBean a, BeiZhuBean b) {
        return Long.compare(b.getTime(), a.getTime());
    }
}
