// Stand-in for EventBus as unnamed/PostingStateThreadLocal (a copy of EventBus's per-thread posting state
// ThreadLocal) names it: an EventBus, with ThreadState standing for its package-private
// PostingThreadState (a fresh one per thread).
package org.greenrobot.eventbus.stub;

import org.greenrobot.eventbus.EventBus;

public class EventDispatcher extends EventBus {
    public static class ThreadState {
    }
}
