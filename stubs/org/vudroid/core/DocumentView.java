// Stand-in for vudroid's org.vudroid.core.DocumentView (org.vudroid is not served): a plain View with
// the members the vudroid pieces in unnamed/ (PageTile, DocumentPage, BitmapUpdateRunnable,
// DocumentViewRefreshRunnable) call, under the obfuscated names they call them by: field b = zoom
// model (d() = zoom), d = decode service, l = progress model (b() = a load starts, a() = it ends),
// pageLayout = page sizes (the decode service too), b() = a page's zoom changed, getViewRect().
package org.vudroid.core;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

public class DocumentView extends View {
    public final Zoom b = new Zoom();
    public final PageRenderer d = new PageRenderer(this);
    public final Progress l = new Progress();
    public final PageRenderer pageLayout = d;

    public DocumentView(Context context) {
        super(context);
    }

    /** a page's zoom changed: lay the pages out again */
    public void b() {
        requestLayout();
    }

    /** the visible part of the document, in document pixels */
    public RectF getViewRect() {
        return new RectF(getScrollX(), getScrollY(), getScrollX() + getWidth(), getScrollY() + getHeight());
    }

    /** lays the pages out again */
    public static void c(DocumentView view) {
        view.b();
    }

    /** redraws */
    public static void b(DocumentView view) {
        view.invalidate();
    }

    public static class Zoom {
        public float zoom = 1;

        /** the current zoom */
        public float d() {
            return zoom;
        }
    }

    public static class Progress {
        public int loading;

        /** a load ended */
        public void a() {
            loading--;
        }

        /** a load started */
        public void b() {
            loading++;
        }
    }
}
