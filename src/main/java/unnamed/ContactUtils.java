package unnamed;

import android.content.Context;

/** Per-account sharing choices of the audience drop-down. */
public final class ContactUtils {
    private ContactUtils() {}

    /** Whether the account asked not to confirm sharing outside its domain again. */
    public static boolean shouldSkipConfirmation(Context context, int accountId) {
        return context.getSharedPreferences("sharing_settings_" + accountId, Context.MODE_PRIVATE)
                .getBoolean("skip_confirmation", false);
    }
}
