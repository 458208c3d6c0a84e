package unnamed;

import android.graphics.Bitmap;

/**
 * Applies a rendered bitmap to its tile and marks the tile as neither invalidated nor loading.
 */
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
        PageTile.applyInvalidated(outer.owner, false);
        PageTile.applyLoading(outer.owner, false);
        // The page is resized from the layout for its number before its children are subdivided.
        PageTile.getPageOf(outer.owner).setSize(PageTile.getViewOf(outer.owner).pageLayout.pageWidth(PageTile.getPageOf(outer.owner).number), PageTile.getViewOf(outer.owner).pageLayout.pageHeight(PageTile.getPageOf(outer.owner).number));
        PageTile.subdivideChild(outer.owner);
    }
}
