// Stand-in for vudroid's zoom events (org.vudroid is not served): ZoomFinished, as ZoomController emits it.
package org.vudroid.core.events;

public class ZoomEvents {
    public static class ZoomFinished {
    }
}
