/*
 * Renders one rectangular region of a document page as a node in a quadtree of bitmaps. refresh
 * walks the tree: a visible tile that would need more than MAX_PIXELS pixels at the current zoom
 * splits into four quadrant children, visible tiles within the limit request a decode through the
 * view's decodeService, and tiles that need no decode cancel any pending load. pageRect holds page
 * fractions composed through every ancestor, and computeBounds turns them into view pixels from
 * page.bounds. Changes to the loading state are counted in the view's progressModel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.lang.ref.SoftReference;

import org.vudroid.core.DocumentView;

public class PageTile {
    /**
     * exceedsTileLimit compares the page's pixel area, divided by depth squared, against this
     * budget.
     */
    public static final int MAX_PIXELS = 65535;
    public Bitmap bitmap;
    public SoftReference<Bitmap> bitmapRef;
    public Rect bounds;
    public RectF boundsF;
    public PageTile[] children;
    /**
     * Children get twice their parent's depth, so the area share used by exceedsTileLimit drops to
     * a quarter at each level.
     */
    public final int depth;
    /**
     * Set for the whole subtree by invalidateAll; while set, refresh queues a fresh decode instead
     * of reusing the cached bitmap.
     */
    public boolean invalidated;
    public boolean loading;
    public final DocumentPage page;
    /**
     * Page fractions from 0 to 1 on each axis, already placed inside every ancestor's rect.
     */
    public final RectF pageRect;
    public DocumentView view;
    public final Paint paint = new Paint();
    /**
     * Scratch matrix reused by computeBounds.
     */
    public Matrix matrix = new Matrix();

    public PageTile(DocumentView documentView, RectF rectF, DocumentPage documentPage, int depth, PageTile parent) {
        this.view = documentView;
        // pageRect is final, so the mapping has to happen here: a child passes a quadrant of the
        // unit square and receives it placed inside the parent's rect.
        this.pageRect = mapRectToParent(rectF, parent);
        this.page = documentPage;
        this.depth = depth;
    }

    // Static accessors for other classes.
    public static void applyBitmap(PageTile tile, Bitmap bitmap) {
        tile.setBitmap(bitmap);
    }

    public static void applyLoading(PageTile tile, boolean loading) {
        tile.setLoading(loading);
    }

    public static void applySubdivide(PageTile tile) {
        tile.subdivide();
    }

    public static boolean setInvalidated(PageTile tile, boolean invalidated) {
        tile.invalidated = invalidated;
        return invalidated;
    }

    public static DocumentView getView(PageTile tile) {
        return tile.view;
    }

    public static DocumentPage getPage(PageTile tile) {
        return tile.page;
    }

    // True when this tile would need more than MAX_PIXELS pixels at the current zoom.
    private boolean exceedsTileLimit() {
        // With width 1000, zoom 2 and getPageHeight returning 3000, pixels is 6,000,000; depth 8
        // gives 93,750, which splits, while depth 16 gives about 23,437, which does not.
        float zoom = this.view.zoomModel.getZoom();
        int width = this.view.getWidth();
        float pixels = width * zoom * this.page.getPageHeight(width, zoom);
        return pixels / (depth * depth) > MAX_PIXELS;
    }

    private boolean isVisible() {
        // Uses the cached pixel bounds, so visibility follows page.bounds only after resetBounds.
        return RectF.intersects(this.view.getViewRect(), getBoundsF());
    }

    private boolean needsDecode() {
        // A visible tile still needs its own image until all four children hold bitmaps; a leaf
        // has no children, so a visible leaf always needs one.
        return isVisible() && !allChildrenHaveBitmap();
    }

    private void subdivide() {
        // Splits only when over the limit, visible and not yet split, into top-left, top-right,
        // bottom-left and bottom-right quadrants.
        if (exceedsTileLimit() && this.children == null && isVisible()) {
            int childDepth = this.depth * 2;
            this.children = new PageTile[]{new PageTile(this.view, new RectF(0.0f, 0.0f, 0.5f, 0.5f), this.page, childDepth, this), new PageTile(this.view, new RectF(0.5f, 0.0f, 1.0f, 0.5f), this.page, childDepth, this), new PageTile(this.view, new RectF(0.0f, 0.5f, 0.5f, 1.0f), this.page, childDepth, this), new PageTile(this.view, new RectF(0.5f, 0.5f, 1.0f, 1.0f), this.page, childDepth, this)};
        }
        // By precedence this reads as (within the limit and holding a bitmap) or not visible:
        // children are released when this tile can draw alone or cannot be seen.
        if (!exceedsTileLimit() && getBitmap() != null || !isVisible()) {
            trimChildren();
        }
    }

    public void refresh() {
        // Subdividing first lets the loop below refresh children created just now.
        subdivide();
        PageTile[] children = this.children;
        if (children != null) {
            for (PageTile pageTile : children) {
                pageTile.refresh();
            }
        }
        // Only a visible tile within the limit draws its own image: a cached bitmap that is not
        // invalidated is reused, and otherwise a decode is queued.
        if (isVisible() && !exceedsTileLimit()) {
            if (getBitmap() != null && !this.invalidated) {
                reloadBitmap();
            } else {
                requestDecode();
            }
        }
        // Runs after the request above, so a tile that is off screen, or whose four children
        // already hold bitmaps, has any pending load cancelled, including one queued just now.
        if (!needsDecode()) {
            cancelLoad();
            setBitmap(null);
        }
    }

    public void refreshAll() {
        // Subdividing before invalidateAll marks newly created children too, so refresh decodes
        // every visible tile afresh.
        subdivide();
        invalidateAll();
        refresh();
    }

    private boolean allChildrenHaveBitmap() {
        PageTile[] children = this.children;
        if (children == null) {
            return false;
        }
        for (PageTile pageTile : children) {
            if (pageTile.getBitmap() == null) {
                return false;
            }
        }
        return true;
    }

    private void trimChildren() {
        PageTile[] children = this.children;
        if (children == null) {
            return;
        }
        for (PageTile pageTile : children) {
            pageTile.releaseAll();
        }
        // Children are released recursively first, and the array is dropped only when no
        // descendant still reports content through getBitmap.
        if (!anyChildHasContent()) {
            this.children = null;
        }
    }

    private boolean anyChildHasContent() {
        PageTile[] children = this.children;
        if (children == null) {
            return false;
        }
        for (PageTile pageTile : children) {
            if (pageTile.hasContent()) {
                return true;
            }
        }
        return false;
    }

    private boolean hasContent() {
        return getBitmap() != null || anyChildHasContent();
    }

    public Bitmap getBitmap() {
        // Reads only the soft reference, which the collector may clear under memory pressure, so
        // the bitmap can disappear without setBitmap being called.
        SoftReference<Bitmap> softReference = this.bitmapRef;
        if (softReference != null) {
            return softReference.get();
        }
        return null;
    }

    private void requestDecode() {
        // At most one decode per tile is in flight; a request made while loading is ignored.
        if (isLoading()) {
            return;
        }
        setLoading(true);
        // BitmapLoadCallback receives the result; the request carries the page index, the current
        // zoom and the fractional pageRect, so only this region is rendered.
        this.view.decodeService.decodePage(this, this.page.index, new BitmapLoadCallback(this), this.view.zoomModel.getZoom(), this.pageRect);
    }

    private void setLoading(boolean loading) {
        // Only real transitions reach view.progressModel, so increase() and decrease() are called once each per load.
        if (this.loading != loading) {
            this.loading = loading;
            if (loading) {
                this.view.progressModel.increase();
            } else {
                this.view.progressModel.decrease();
            }
        }
    }

    private boolean isLoading() {
        return this.loading;
    }

    private void reloadBitmap() {
        // Passes the soft-referenced bitmap back through setBitmap, which stores it in the strong
        // field again when it differs from the one held there.
        setBitmap(getBitmap());
    }

    private void releaseAll() {
        cancelLoad();
        setBitmap(null);
        PageTile[] children = this.children;
        if (children != null) {
            for (PageTile pageTile : children) {
                pageTile.releaseAll();
            }
        }
    }

    private void cancelLoad() {
        if (!isLoading()) {
            return;
        }
        // Cancels through view.decodeService only while a load is pending, then clears loading so the
        // view.progressModel calls stay paired.
        this.view.decodeService.stopDecoding(this);
        setLoading(false);
    }

    private void invalidateAll() {
        // Each child cancels its own load inside its call before this tile cancels, so
        // cancellation runs from the leaves up.
        this.invalidated = true;
        PageTile[] children = this.children;
        if (children != null) {
            for (PageTile pageTile : children) {
                pageTile.invalidateAll();
            }
        }
        cancelLoad();
    }

    private RectF mapRectToParent(RectF rectF, PageTile parent) {
        if (parent == null) {
            return rectF;
        }
        // A parent at (0.5,0,1,0.5) and child quadrant (0,0.5,0.5,1) scale to (0,0.25,0.25,0.5),
        // then shift by (0.5,0) to (0.5,0.25,0.75,0.5).
        Matrix matrix = new Matrix();
        matrix.postScale(parent.pageRect.width(), parent.pageRect.height());
        matrix.postTranslate(parent.pageRect.left, parent.pageRect.top);
        RectF mapped = new RectF();
        matrix.mapRect(mapped, rectF);
        return mapped;
    }

    private Rect computeBounds() {
        // Cached until resetBounds; the int casts truncate toward zero, so an edge at 10.9 lands
        // on 10.
        if (this.bounds == null) {
            this.matrix.reset();
            this.matrix.postScale(this.page.bounds.width(), this.page.bounds.height());
            this.matrix.postTranslate(this.page.bounds.left, this.page.bounds.top);
            RectF rectF = new RectF();
            this.matrix.mapRect(rectF, this.pageRect);
            this.bounds = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        return this.bounds;
    }

    private RectF getBoundsF() {
        if (this.boundsF == null) {
            this.boundsF = new RectF(computeBounds());
        }
        return this.boundsF;
    }

    public void draw(Canvas canvas) {
        // Stretches the whole bitmap into the tile's pixel bounds, then draws the children over
        // it, so finer children cover the coarser parent image.
        if (getBitmap() != null) {
            canvas.drawBitmap(getBitmap(), new Rect(0, 0, getBitmap().getWidth(), getBitmap().getHeight()), computeBounds(), this.paint);
        }
        PageTile[] children = this.children;
        if (children == null) {
            return;
        }
        for (PageTile pageTile : children) {
            pageTile.draw(canvas);
        }
    }

    public void resetBounds() {
        // Needed whenever page.bounds change, or computeBounds and getBoundsF keep returning the
        // old rects for the whole subtree.
        this.bounds = null;
        this.boundsF = null;
        PageTile[] children = this.children;
        if (children != null) {
            for (PageTile pageTile : children) {
                pageTile.resetBounds();
            }
        }
    }

    private void setBitmap(Bitmap bitmap) {
        // A bitmap reporting -1 for both width and height is ignored; null always passes.
        if (bitmap == null || bitmap.getWidth() != -1 || bitmap.getHeight() != -1) {
            Bitmap oldBitmap = this.bitmap;
            // Only a new non-null bitmap recycles the old one, replaces bitmapRef and asks the
            // view to redraw; null just clears the strong field and leaves bitmapRef as it was.
            if (oldBitmap != bitmap) {
                if (bitmap != null) {
                    if (oldBitmap != null) {
                        oldBitmap.recycle();
                    }
                    this.bitmapRef = new SoftReference<>(bitmap);
                    this.view.postInvalidate();
                }
                this.bitmap = bitmap;
            }
        }
    }
}
