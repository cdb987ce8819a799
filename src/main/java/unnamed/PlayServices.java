package unnamed;

import android.content.Context;

/**
 * Whether the maker's services app can take a request. Stand-in for outside code: that app is not
 * on this machine, so it is always missing (code 1) and nothing about that can be resolved by the
 * user here.
 */
public final class PlayServices {
    /** The code of a services app that is not installed. */
    public static final int SERVICE_MISSING = 1;

    private PlayServices() {}

    /** 0 when the services app of at least minVersion is ready; here always SERVICE_MISSING. */
    public static int getAvailability(Context context, int minVersion) {
        return SERVICE_MISSING;
    }

    public static boolean isUserResolvable(Context context, int code) {
        return false;
    }
}
