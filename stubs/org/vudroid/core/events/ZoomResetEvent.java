// Stand-in for vudroid's zoom-reset event (org.vudroid is not served), as ZoomController emits it.
package org.vudroid.core.events;

public class ZoomResetEvent {
}
