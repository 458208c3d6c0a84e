/*
 * Sets the document screen's isLoaded flag when the PDF view reports that loading is complete,
 * then writes a debug line with the page count under the activity's tag.
 */
package unnamed;

import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.syrerex.net.zsd.office.WpsDocActivity;

/**
 * 文档载入完成：记下已载入。
 */
public class PdfLoadListener implements OnLoadCompleteListener {
    public final WpsDocActivity activity;

    public PdfLoadListener(WpsDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages) {
        activity.isLoaded = true;
        AppLogger.debug(WpsDocActivity.TAG, "loadComplete pages=" + nbPages);
    }
}
