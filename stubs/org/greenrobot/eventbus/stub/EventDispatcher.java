// Stand-in for EventBus as unnamed/PostingStateThreadLocal (a copy of EventBus's per-thread
// posting-state ThreadLocal) names it: an EventBus, with PostingThreadState in place of its
// package-private one (a fresh one per thread).
package org.greenrobot.eventbus.stub;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher extends EventBus {
    /**
     * Fieldless, unlike EventBus's with its event queue.
     */
    public static class PostingThreadState {
    }
}
