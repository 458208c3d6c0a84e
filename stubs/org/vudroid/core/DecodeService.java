// Stand-in for vudroid's page decode service (org.vudroid is not served) with the members the
// vudroid pieces in unnamed/ use: decodePage, stopDecoding and the page size. No PDF/DjVu engine:
// a decoded slice is a blank white bitmap.
package org.vudroid.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;

public class DecodeService {
    public interface Callback {
        void onLoaded(Bitmap bitmap);
    }

    private final DocumentView view;

    public DecodeService(DocumentView view) {
        this.view = view;
    }

    /** renders the slice of the page at the zoom and hands it to the callback */
    public void decodePage(Object key, int page, Callback callback, float zoom, RectF slice) {
        // The callback runs at once on the calling thread, before decodePage returns; vudroid's
        // service decodes on a worker thread.
        int w = Math.max(1, Math.round(pageWidth(page) * zoom * slice.width()));
        int h = Math.max(1, Math.round(pageHeight(page) * zoom * slice.height()));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.WHITE);
        callback.onLoaded(bitmap);
    }

    /** decoding finishes at once, so nothing is pending */
    public void stopDecoding(Object key) {
    }

    /** page width in pixels: the view's width */
    public int pageWidth(int page) {
        return view.getWidth();
    }

    /** page height in pixels: an A4 page at the view's width */
    public int pageHeight(int page) {
        return view.getWidth() * 297 / 210;
    }
}
