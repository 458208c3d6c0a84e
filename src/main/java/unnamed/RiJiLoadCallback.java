/*
 * Bridges the lookup to the diary editor's screen.
 */
package unnamed;

import com.syrerex.net.zsd.riji.RiJiBean;
import com.syrerex.net.zsd.riji.activity.RijiActivity;

/**
 * Closes the loading dialog and puts the loaded diary's title and text, if any, into the editors.
 */
public class RiJiLoadCallback {
    public final RijiActivity activity;

    public RiJiLoadCallback(RijiActivity activity) {
        this.activity = activity;
    }

    public void onLoaded(RiJiBean bean) {
        // The loading dialog is dismissed first, whether or not a diary was found.
        activity.dismissProgressDialog();
        // A null bean, meaning no diary matched, leaves both editors as they were.
        if (bean != null) {
            RijiActivity.getTitleEdit(activity).setText(bean.getFileName());
            RijiActivity.getContentEdit(activity).setText(bean.getContent());
        }
    }
}
