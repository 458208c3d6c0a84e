/*
 * Applies a decoded bitmap to its tile on the UI thread, clears the tile's invalidated and loading
 * flags, resets the page's aspect ratio and then subdivides the tile.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapUpdateRunnable implements Runnable {
    public final BitmapLoadCallback outer;
    public final Bitmap bitmap;

    public BitmapUpdateRunnable(BitmapLoadCallback bitmapLoadCallback, Bitmap bitmap) {
        this.outer = bitmapLoadCallback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        PageTile.applyBitmap(outer.owner, bitmap);
        PageTile.setInvalidated(outer.owner, false);
        PageTile.applyLoading(outer.owner, false);
        // Both width and height come from the view's page layout, looked up by this page's index.
        PageTile.getPage(outer.owner).setAspectRatio(PageTile.getView(outer.owner).pageLayout.pageWidth(PageTile.getPage(outer.owner).index), PageTile.getView(outer.owner).pageLayout.pageHeight(PageTile.getPage(outer.owner).index));
        PageTile.applySubdivide(outer.owner);
    }
}
