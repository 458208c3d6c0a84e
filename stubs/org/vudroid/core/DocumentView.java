// Stand-in for vudroid's org.vudroid.core.DocumentView (org.vudroid is not served): a plain View with
// the members the vudroid pieces in unnamed/ (PageTile, DocumentPage, BitmapUpdateRunnable,
// DocumentViewRefreshRunnable) call: the zoom model, the decode service, the progress model,
// pageLayout = page sizes (the decode service too), layoutPages() and getViewRect().
package org.vudroid.core;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

public class DocumentView extends View {
    public final Zoom zoomModel = new Zoom();
    public final DecodeService decodeService = new DecodeService(this);
    public final Progress progressModel = new Progress();
    public final DecodeService pageLayout = decodeService;

    public DocumentView(Context context) {
        super(context);
    }

    /** a page's zoom changed: lay the pages out again */
    public void layoutPages() {
        // Only requests a new layout; vudroid's view recomputes every page's bounds at the current
        // zoom here.
        requestLayout();
    }

    /** the visible part of the document, in document pixels */
    public RectF getViewRect() {
        return new RectF(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
    }

    /** lays the pages out again */
    public static void layoutPages(DocumentView view) {
        view.layoutPages();
    }

    /** redraws */
    public static void redraw(DocumentView view) {
        view.invalidate();
    }

    public static class Zoom {
        public float zoom = 1;

        public float getZoom() {
            return zoom;
        }
    }

    public static class Progress {
        public int loading;

        /** a load ended */
        public void decrease() {
            loading--;
        }

        /** a load started */
        public void increase() {
            loading++;
        }
    }
}
