/*
 * enabled starts true and nothing here changes it; isEnabled only reads it.
 */
package unnamed;

/**
 * Analytics switch. report() records the visit the way AdStatsHelper.record() does.
 */
public class Analytics {
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void report() {
        AdStatsHelper.record();
    }
}
