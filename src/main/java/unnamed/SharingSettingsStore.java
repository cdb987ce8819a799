package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The sharing settings of each account, which no server operation of the app reads or writes:
 * whether photos are tagged automatically and the default audience of posts, kept in the app's
 * preferences under the account id.
 */
public final class SharingSettingsStore {
    private static final String PREFS = "sharing_settings";

    private SharingSettingsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Off until it is turned on. */
    public static boolean isAutoTaggingEnabled(Context context, int accountId) {
        return prefs(context).getBoolean(accountId + ".auto_tagging", false);
    }

    public static void setAutoTaggingEnabled(Context context, int accountId, boolean enabled) {
        prefs(context).edit().putBoolean(accountId + ".auto_tagging", enabled).apply();
    }

    /** The saved default audience; a blank one (the account's default) when none was saved. */
    public static AudienceProto getAudience(Context context, int accountId) {
        String saved = prefs(context).getString(accountId + ".audience", null);
        if (saved == null) {
            return new AudienceProto();
        }
        return (AudienceProto) GeneratedMessage.parseFrom(AudienceProto.DEFAULT_INSTANCE,
                Base64.decode(saved, Base64.NO_WRAP));
    }

    public static void setAudience(Context context, int accountId, AudienceProto audience) {
        prefs(context).edit().putString(accountId + ".audience",
                Base64.encodeToString(audience.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
