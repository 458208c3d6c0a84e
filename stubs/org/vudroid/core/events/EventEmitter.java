// Stand-in for vudroid's event dispatcher (org.vudroid is not served), under the name ZoomController
// (unnamed/) extends: emit(event) hands the event to the app's EventBus subscribers.
package org.vudroid.core.events;

import org.greenrobot.eventbus.EventBus;

public class EventEmitter {
    public void emit(Object event) {
        // Posts to default EventBus, not own listeners.
        EventBus.getDefault().post(event);
    }
}
