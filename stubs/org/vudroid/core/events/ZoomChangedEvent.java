// Stand-in for vudroid's zoom-changed event (org.vudroid is not served), as ZoomController emits it.
package org.vudroid.core.events;

public class ZoomChangedEvent {
    public final float newZoom;
    public final float oldZoom;

    public ZoomChangedEvent(float newZoom, float oldZoom) {
        this.newZoom = newZoom;
        this.oldZoom = oldZoom;
    }
}
