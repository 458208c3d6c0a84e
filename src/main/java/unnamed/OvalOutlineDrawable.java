/*
 * Overrides only getOutline, so shadows and clipping follow an oval fitted to the current bounds.
 * Outline needs API 21, hence the RequiresApi mark.
 */
package unnamed;

import android.graphics.Outline;

import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.google.android.material.floatingactionbutton.stub.CircularBorderDrawable;

/**
 * A drawable whose outline is an oval filling its bounds.
 */
@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OvalOutlineDrawable extends CircularBorderDrawable {
    @Override
    public void getOutline(Outline outline) {
        // Bounds are copied on every call, so the oval follows size changes.
        copyBounds(rect);
        // The inherited rect is reused as scratch space, so no new object is made on each call.
        outline.setOval(rect);
    }
}
