package unnamed;

import org.greenrobot.eventbus.stub.EventDispatcher;

/**
 * The event bus's per-thread posting state.
 */
public class PostingStateThreadLocal extends ThreadLocal<EventDispatcher.ThreadState> {
    public final EventDispatcher owner;

    public PostingStateThreadLocal(EventDispatcher owner) {
        super();
        this.owner = owner;
    }

    /**
     * Each thread gets its own new ThreadState the first time it calls get.
     */
    @Override
    public EventDispatcher.ThreadState initialValue() {
        return new EventDispatcher.ThreadState();
    }
}
