package unnamed;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
    /**
     * Weak keys let requests that nothing else references drop out without removeRequest.
     * pendingRequests holds strong references, so paused requests stay until resumed or cleared.
     */
    public final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    public final List<Request> pendingRequests = new ArrayList<Request>();

    public boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    public void addRequest(Request request) {
        requests.add(request);
    }

    /**
     * Stops tracking the given request.
     */
    public void removeRequest(Request request) {
        // Removed from both collections, so resumeRequests never restarts it and the pending list
        // does not keep it.
        requests.remove(request);
        pendingRequests.remove(request);
    }

    /**
     * Returns {@code true} if requests are currently paused, and {@code false} otherwise.
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Stops any in progress requests.
     */
    public void pauseRequests() {
        isPaused = true;
        // pendingRequest will grow, but need a snapshot to avoid ConcurrentModificationExceptions.
        for (Request request : Util.getSnapshot(requests)) {
            // Only running requests are paused and queued. Requests not yet started are left as
            // they are.
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears all tracked requests.
     */
    public void clearRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            request.clear();
        }
        // The paused flag is not touched. Only the requests are cleared.
        pendingRequests.clear();
    }

    /**
     * Pauses every request that is neither complete nor cancelled and starts it again, or queues it
     * while paused.
     */
    public void restartRequests() {
        for (Request request : Util.getSnapshot(requests)) {
            if (!request.isComplete() && !request.isCancelled()) {
                // Each eligible request is paused first, then begun again at once, or queued if
                // the tracker is paused.
                request.pause();
                if (isPaused) {
                    pendingRequests.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    /**
     * Starts any requests that are not complete, cancelled or running.
     */
    public void resumeRequests() {
        isPaused = false;
        for (Request request : Util.getSnapshot(requests)) {
            // Requests paused earlier are no longer running, so they begin here. The pending list
            // is then emptied because every candidate has been started.
            if (!request.isComplete() && !request.isCancelled() && !request.isRunning()) {
                request.begin();
            }
        }
        pendingRequests.clear();
    }

    /**
     * Runs the given {@link Request} immediately if we're not paused, or adds it to a
     * pending list of requests that will be restarted when we're resumed.
     *
     * @param request The request to restart.
     */
    public void runRequest(Request request) {
        // Tracked before starting or queuing, so a later resume or clear still reaches it.
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            pendingRequests.add(request);
        }
    }
}
