/*
 * A process-wide flag that starts false and stays true once onInitialized has run.
 */
package unnamed;

/**
 * Records that the ad configuration has been received and ad setup may start.
 */
public class AdInitHelper {
    public static boolean initialized;

    public static void onInitialized() {
        initialized = true;
    }
}
