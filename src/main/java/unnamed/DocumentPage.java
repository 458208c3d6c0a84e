package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import org.vudroid.core.DocumentView;

/**
 * One page of a DocumentView, with its bounds, an aspect ratio and a root tile covering the whole
 * page.
 */
public class DocumentPage {
    public final int index;
    public final TextPaint textPaint = createTextPaint();
    public final Paint fillPaint = createFillPaint();
    public final Paint strokePaint = createStrokePaint();
    public PageTile content;
    public DocumentView view;
    public RectF bounds;
    public float aspectRatio;

    public DocumentPage(DocumentView view, int index) {
        this.view = view;
        this.index = index;
        // The root tile spans 0 to 1 on both axes, meaning the full page.
        this.content = new PageTile(view, new RectF(0, 0, 1, 1), this, 1, null);
    }

    private Paint createFillPaint() {
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.GRAY);
        fillPaint.setStyle(Paint.Style.FILL);
        return fillPaint;
    }

    private Paint createStrokePaint() {
        Paint strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2);
        return strokePaint;
    }

    private TextPaint createTextPaint() {
        TextPaint paint = new TextPaint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setTextSize(24);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Example: width 100, aspect ratio 0.5 and zoom 2 give 400. The aspect ratio stays 0 until
     * setAspectRatio, which makes the result infinite or NaN.
     */
    public float getPageHeight(int width, float zoom) {
        return width / getAspectRatio() * zoom;
    }

    public int getTopPixel() {
        return Math.round(bounds.top);
    }

    public void recycle() {
        content.refreshAll();
    }

    public boolean isVisible() {
        return RectF.intersects(view.getViewRect(), bounds);
    }

    public void stopContent() {
        content.refresh();
    }

    public void draw(Canvas canvas) {
        // Bounds must be set before drawing. Nothing is drawn while they miss the view rect.
        if (!isVisible()) {
            return;
        }
        canvas.drawRect(bounds, fillPaint);
        // The label is drawn under the tile content.
        canvas.drawText("Page " + (index + 1), bounds.centerX(), bounds.centerY(), textPaint);
        content.draw(canvas);
        canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.top, strokePaint);
        canvas.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, strokePaint);
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(float aspectRatio) {
        // Only a real change calls view.layoutPages().
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            view.layoutPages();
        }
    }

    public void setAspectRatio(int width, int height) {
        // Float math avoids integer division; for example, 3 by 4 gives 0.75. A height of 0 gives
        // infinity or NaN.
        setAspectRatio(1.0f * width / height);
    }

    public void setBounds(RectF pageBounds) {
        this.bounds = pageBounds;
        // The tile bounds follow the page bounds, so they are reset on every change.
        content.resetBounds();
    }
}
