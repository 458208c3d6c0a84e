/*
 * Gives the event dispatcher one posting-state object per thread, created lazily through
 * initialValue, so threads that post at the same time never share that state.
 */
package unnamed;

import org.greenrobot.eventbus.stub.EventDispatcher;

/**
 * The event bus's per-thread posting state.
 */
public class PostingStateThreadLocal extends ThreadLocal<EventDispatcher.PostingThreadState> {
    public final EventDispatcher owner;

    public PostingStateThreadLocal(EventDispatcher owner) {
        super();
        this.owner = owner;
    }

    /**
     * Each thread gets its own new PostingThreadState the first time it calls get.
     */
    @Override
    public EventDispatcher.PostingThreadState initialValue() {
        return new EventDispatcher.PostingThreadState();
    }
}
