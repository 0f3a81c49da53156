/*
 * Names of the leaderboard time spans 0 to 2.
 */
package unnamed;

/**
 * Maps each time span code to its name.
 */
public final class TimeSpans {
    public static String nameOf(int span) {
        switch (span) {
            case 0:
                return "DAILY";
            case 1:
                return "WEEKLY";
            case 2:
                return "ALL_TIME";
            default:
                // Any other code, negative or above 2, is rejected rather than named.
                throw new IllegalArgumentException("Unknown time span " + span);
        }
    }
}
