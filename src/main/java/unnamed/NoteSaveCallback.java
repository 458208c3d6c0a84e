/*
 * Because DataHelper calls these methods on its worker thread, implementations must move to the
 * main thread before touching views.
 */
package unnamed;

/**
 * Outcome of a note add or remove; DataHelper calls it on its worker thread.
 */
public interface NoteSaveCallback {
    void onSuccess();

    void onFailure(String msg);
}
