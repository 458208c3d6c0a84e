/*
 * Orders diaries by timeStamp with b compared before a, so the larger timestamp sorts first. For
 * example, a=200 and b=100 gives a negative result, and a comes first.
 */
package unnamed;

import com.syrerex.net.zsd.riji.RiJiBean;

import java.util.Comparator;

/**
 * Newest diary first.
 */
public class RiJiComparator implements Comparator<RiJiBean> {
    public final DataHelper dataHelper;

    public RiJiComparator(DataHelper dataHelper) {
        this.dataHelper = dataHelper;
    }

    @Override
    public int compare(RiJiBean a, RiJiBean b) {
        return Long.compare(b.getTimeStamp(), a.getTimeStamp());
    }
}
