package unnamed;

import android.content.Context;

/** The app's string settings, read from system properties named group.name. */
public final class FlagUtils {

    public FlagUtils() {
    }

    /** Whether the app's about screen is turned off (setting about.disabled; off unless set). */
    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("about.disabled", "false"));
    }

    /**
     * The setting group.name, or defaultValue when it is unset. A relative value (one without a
     * scheme) is taken against the RPC server's base URL when serverRelative is set.
     */
    public static String getFlagString(Context context, String group, String name, boolean serverRelative, String defaultValue) {
        String value = System.getProperty(group + "." + name, defaultValue);
        if (serverRelative && value != null && !value.contains("://")) {
            String base = ClientFactory.getBaseUrl();
            value = base + (value.startsWith("/") ? value.substring(1) : value);
        }
        return value;
    }
}
