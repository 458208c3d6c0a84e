/*
 * Holds a zoom scale of at least 1 and emits events when it changes, when zooming is reported
 * finished, and on reset. Each change clears the notified flag, so the next notifyZoomFinished
 * emits exactly one finish event.
 */
package unnamed;

import org.vudroid.core.events.*;

/**
 * 缩放控制类
 */
public class ZoomController extends EventEmitter {

    public static final float ZOOM_STEP = 0.05f;

    public float scale = 1;
    public boolean notified;
    public boolean locked;

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        // Values below 1 are raised to 1. zoomOut from 1.03 asks for 0.98 and stores 1; from 1 it
        // asks for 0.95, which becomes 1 again, so nothing is emitted.
        scale = Math.max(scale, 1);
        if (this.scale != scale) {
            float oldScale = this.scale;
            this.scale = scale;
            notified = false;
            emit(new ZoomChangedEvent(this.scale, oldScale));
        }
    }

    public void notifyZoomFinished() {
        if (!notified) {
            notified = true;
            emit(new ZoomEvents.ZoomFinished());
        }
    }

    public void zoomIn() {
        setScale(getScale() + ZOOM_STEP);
    }

    public void zoomOut() {
        setScale(getScale() - ZOOM_STEP);
    }

    public boolean isZoomed() {
        return scale > 1;
    }

    /**
     * Only emits the reset event; the scale field is not changed here.
     */
    public void resetZoom() {
        emit(new ZoomResetEvent());
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

}
