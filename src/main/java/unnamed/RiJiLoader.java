package unnamed;

import com.syrerex.net.zsd.riji.RiJiBean;

import java.util.List;

/**
 * Looks up the stored diary with the given file name and hands it (null when there is none) to the
 * callback.
 */
public class RiJiLoader {

    /**
     * Scans the whole list with no early exit, so when several diaries share a file name the last
     * one wins. A null list counts as no match.
     */
    public static void load(String fileName, RiJiLoadCallback callback) {
        RiJiBean found = null;
        List<RiJiBean> list = DataHelper.getInstance().getRijiList();
        if (list != null) {
            for (RiJiBean bean : list) {
                if (bean.getFileName().equals(fileName)) {
                    found = bean;
                }
            }
        }
        callback.onLoaded(found);
    }
}
