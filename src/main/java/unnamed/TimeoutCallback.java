/*
 * Passes main-looper messages with what 0 to TimedMessageQueue.onTimeout, casting obj to
 * TimedRecord. Returning false for any other code lets the Handler fall back to its own
 * handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Main-looper callback of TimedMessageQueue: a timeout message (what 0) carries the record whose
 * time is up.
 */
public class TimeoutCallback implements Handler.Callback {
    public final TimedMessageQueue queue;

    public TimeoutCallback(TimedMessageQueue queue) {
        this.queue = queue;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        queue.onTimeout((TimedMessageQueue.TimedRecord) message.obj);
        return true;
    }
}
