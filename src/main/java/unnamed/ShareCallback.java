/*
 * Two outcomes, success or cancel, reported by whoever runs the share.
 */
package unnamed;

/**
 * Told when a share (or the download it unlocks) succeeded or was cancelled.
 */
public interface ShareCallback {
    void onDownloadSuccess();

    void onCancel();
}
