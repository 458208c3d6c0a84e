package unnamed;

import org.greenrobot.eventbus.stub.EventDispatcher;

/**
 * Default ThreadLocal subclass.
 */
public class ThreadLocalBuilder extends ThreadLocal<EventDispatcher.ThreadState> {
    public final EventDispatcher owner;

    public ThreadLocalBuilder(EventDispatcher owner) {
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
