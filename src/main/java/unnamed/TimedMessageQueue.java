/*
 * Shows timed callbacks one at a time through a shared instance created on first use: current is
 * the record on display and next the single one waiting. show replaces next and sends the current
 * callback onDismissed(4), and the waiting record is promoted when dismiss clears current.
 * Timeouts are main-looper Handler messages whose object is the record, so each record's timer can
 * be removed on its own. Callbacks are held weakly, and a collected callback counts as gone.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class TimedMessageQueue {
    public static final int DURATION_NONE = 0;
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;

    /**
     * Guards current and next; every public instance method takes it.
     */
    public final Object lock = new Object();

    /**
     * Timeout messages are handled on the main thread, whichever thread posts them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new TimeoutCallback(this));
    public static TimedMessageQueue instance;
    public TimedRecord current;
    public TimedRecord next;

    static class TimedRecord {

        /**
         * Weak, so a waiting record does not keep its callback alive; matching fails once the
         * callback is collected.
         */
        public final WeakReference<TimedCallback> callbackRef;
        public int duration;
        /**
         * Lets repeated pause or resume calls take effect only once.
         */
        public boolean paused;

        public TimedRecord(int duration, TimedCallback callback) {
            this.callbackRef = new WeakReference<>(callback);
            this.duration = duration;
        }

        public boolean matchesCallback(TimedCallback callback) {
            // Compares by identity, and a null callback never matches, even a record whose
            // referent is cleared.
            return callback != null && this.callbackRef.get() == callback;
        }
    }

    private boolean isCurrent(TimedCallback callback) {
        return this.current != null && this.current.matchesCallback(callback);
    }

    private boolean isNext(TimedCallback callback) {
        return this.next != null && this.next.matchesCallback(callback);
    }

    public static TimedMessageQueue getInstance() {
        // The first call creates the instance, and later calls return the same one.
        if (instance == null) {
            instance = new TimedMessageQueue();
        }
        return instance;
    }

    public boolean isCurrentCallback(TimedCallback callback) {
        boolean result;
        synchronized (this.lock) {
            result = isCurrent(callback);
        }
        return result;
    }

    public boolean isCurrentOrNext(TimedCallback callback) {
        boolean result;
        synchronized (this.lock) {
            result = isCurrent(callback) || isNext(callback);
        }
        return result;
    }

    public void dismiss(TimedCallback callback) {
        synchronized (this.lock) {
            // Only the current callback can dismiss itself here; a waiting one is ignored, and
            // clearing current promotes next if one exists.
            if (isCurrent(callback)) {
                this.current = null;
                if (this.next != null) {
                    showNext();
                }
            }
        }
    }

    public void restartTimeout(TimedCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                // The pending timeout is replaced, so the full duration starts again.
                scheduleTimeout(this.current);
            }
        }
    }

    public void pauseTimeout(TimedCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                TimedRecord timedRecord = this.current;
                if (!timedRecord.paused) {
                    timedRecord.paused = true;
                    // Removing the record's messages stops the countdown; resumeTimeout later
                    // starts the whole duration again, not the remainder.
                    this.handler.removeCallbacksAndMessages(this.current);
                }
            }
        }
    }

    public void resumeTimeout(TimedCallback callback) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                TimedRecord timedRecord = this.current;
                if (timedRecord.paused) {
                    timedRecord.paused = false;
                    scheduleTimeout(timedRecord);
                }
            }
        }
    }

    private void showNext() {
        TimedRecord timedRecord = this.next;
        if (timedRecord != null) {
            this.current = timedRecord;
            this.next = null;
            TimedCallback timedCallback = this.current.callbackRef.get();
            // If the promoted callback was collected, current is cleared again and nothing shows;
            // next is already null, so the queue ends empty.
            if (timedCallback != null) {
                timedCallback.show();
            } else {
                this.current = null;
            }
        }
    }

    public void show(int duration, TimedCallback callback) {
        synchronized (this.lock) {
            // Calling show again for the callback on display only changes its duration and
            // restarts its timer.
            if (isCurrent(callback)) {
                this.current.duration = duration;
                this.handler.removeCallbacksAndMessages(this.current);
                scheduleTimeout(this.current);
                return;
            }
            if (isNext(callback)) {
                this.next.duration = duration;
            } else {
                // Any other waiting record is replaced and dropped without onDismissed, so at most
                // one request waits.
                this.next = new TimedRecord(duration, callback);
            }
            // A live current callback gets onDismissed(4) and stays current until it calls
            // dismiss; with no current, or a collected one, next is shown right away.
            if (this.current == null || !dismissRecord(this.current, 4)) {
                this.current = null;
                showNext();
            }
        }
    }

    public void dismissWithEvent(TimedCallback callback, int event) {
        synchronized (this.lock) {
            if (isCurrent(callback)) {
                dismissRecord(this.current, event);
            } else if (isNext(callback)) {
                dismissRecord(this.next, event);
            }
        }
    }

    public void onTimeout(TimedRecord timedRecord) {
        synchronized (this.lock) {
            // A record that is neither current nor next, for example one already replaced, is
            // ignored; otherwise it is dismissed with event 2.
            if (this.current == timedRecord || this.next == timedRecord) {
                dismissRecord(timedRecord, 2);
            }
        }
    }

    public interface TimedCallback {
        void onDismissed(int event);

        void show();
    }

    private void scheduleTimeout(TimedRecord timedRecord) {
        int duration;
        // -2 never times out and positive values are milliseconds. -1 maps to SHORT_DURATION_MS,
        // while 0 and other negatives map to LONG_DURATION_MS.
        if (timedRecord.duration == -2) {
            return;
        }
        if (timedRecord.duration > 0) {
            duration = timedRecord.duration;
        } else if (timedRecord.duration == -1) {
            duration = SHORT_DURATION_MS;
        } else {
            duration = LONG_DURATION_MS;
        }
        this.handler.removeCallbacksAndMessages(timedRecord);
        // What is 0 and obj is the record, which removeCallbacksAndMessages matches as its token;
        // a duration of -1 posts after 1500 ms, and 3000 posts after 3000 ms.
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, timedRecord), duration);
    }

    private boolean dismissRecord(TimedRecord timedRecord, int event) {
        // Returns false without touching the handler when the callback has been collected, and
        // show then replaces the dead current at once.
        TimedCallback timedCallback = timedRecord.callbackRef.get();
        if (timedCallback == null) {
            return false;
        }
        // The timeout is removed before notifying, so the callback does not also time out.
        this.handler.removeCallbacksAndMessages(timedRecord);
        timedCallback.onDismissed(event);
        return true;
    }
}
