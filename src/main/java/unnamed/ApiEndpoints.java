/*
 * Builds a service host name from a caller's prefix and a fixed suffix; for example, a prefix of
 * foo becomes foo followed by that suffix, and a null prefix throws.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public final class ApiEndpoints {
    public static void warmPreferences(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getServerUrl(Context context, String serverUrlPrefix) {
        PreferenceManager.getDefaultSharedPreferences(context);
        String server = "-pa.googleapis.com";
        return serverUrlPrefix.concat(server);
    }
}
