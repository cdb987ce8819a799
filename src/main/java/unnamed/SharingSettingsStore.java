package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The default audience of each account's posts, which no server operation of the app reads or
 * writes, kept in the app's preferences under the account id. (Auto-tagging is the server's: the
 * auto-tagging preference operations.)
 */
public final class SharingSettingsStore {
    private static final String PREFS = "sharing_settings";

    private SharingSettingsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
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
