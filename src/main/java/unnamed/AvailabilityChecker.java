package unnamed;

import android.content.Context;

/**
 * Stand-in for the maker's check that its services app is installed and new enough (outside code
 * that no registry serves). Those services are not on this machine, so every check answers
 * SERVICE_MISSING.
 */
public final class AvailabilityChecker {
    /** The services client version that this app asks for at most (the highest that a caller names). */
    public static final int VERSION = 11925000;
    /** The check's answer when the services app is not installed. */
    public static final int SERVICE_MISSING = 1;
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    /** 0 when services of at least minVersion are usable; here always SERVICE_MISSING. */
    public int check(Context context, int minVersion) {
        return SERVICE_MISSING;
    }

    /** {@link #check} under the name that the account loaders use. */
    public int checkAvailability(Context context, int minVersion) {
        return check(context, minVersion);
    }
}
