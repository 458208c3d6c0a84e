/*
 * Receives a decoded page bitmap and posts a BitmapUpdateRunnable to the tile's view, so the tile
 * is updated on the UI thread.
 */
package unnamed;

import android.graphics.Bitmap;

import org.vudroid.core.DecodeService;

public class BitmapLoadCallback implements DecodeService.Callback {
    public final PageTile owner;

    public BitmapLoadCallback(PageTile owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded(final Bitmap bitmap) {
        PageTile.getView(owner).post(new BitmapUpdateRunnable(this, bitmap));
    }
}
