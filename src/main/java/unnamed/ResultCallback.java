/*
 * Receives an integer state result and, separately, a text message.
 */
package unnamed;

public interface ResultCallback {
    void onResult(int state);

    void onMessage(String msg);
}
