/*
 * Finds one document's note synchronously, on the caller's thread.
 */
package unnamed;

import com.syrerex.net.zsd.base.bean.BeiZhuBean;

import java.util.List;

/**
 * Looks up the stored note of one document by file name and hands its content (null when there
 * is none) to the callback.
 */
public class NoteLoader {

    /**
     * The whole list is scanned, so when several beans share a file name the last one's content
     * wins. A null list or no match passes null to the callback.
     */
    public static void load(String fileName, NoteLoadCallback callback) {
        String content = null;
        List<BeiZhuBean> list = DataHelper.getInstance().getBeiZhuList();
        if (list != null) {
            for (BeiZhuBean bean : list) {
                if (bean.getFileName().equals(fileName)) {
                    content = bean.getContent();
                }
            }
        }
        callback.onLoaded(content);
    }
}
