// Stand-in for the circular border drawable of material <= 1.0 that unnamed/OvalOutlineDrawable
// extends (removed in material 1.1+; 1.2.1's BorderDrawable is package-private): a drawable that
// strokes an oval over its bounds, with the rect field its subclass reuses for the outline.
package com.google.android.material.floatingactionbutton.stub;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class CircularBorderDrawable extends Drawable {
    protected final Rect rect = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularBorderDrawable() {
        // Stroke width and colour stay default, a black hairline; material's version strokes its
        // configured border width and colours.
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(new RectF(getBounds()), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
