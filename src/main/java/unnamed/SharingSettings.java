package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Base64;

/**
 * What an account last chose to share with, kept across posts: the audience, the square it went
 * to, and whether the public choice is hidden from the audience drop-down.
 */
public final class SharingSettings {
    private final SharedPreferences preferences;

    public SharingSettings(Context context, int accountId) {
        preferences = context.getSharedPreferences("sharing_settings_" + accountId, Context.MODE_PRIVATE);
    }

    /** Whether the public choice is hidden (setHidden). */
    public boolean isExpandedHidden() {
        return preferences.getBoolean("hidden", false);
    }

    public void setHidden(boolean hidden) {
        preferences.edit().putBoolean("hidden", hidden).apply();
    }

    public void setSquareId(String squareId) {
        preferences.edit().putString("square_id", squareId).apply();
    }

    /** Keeps the audience (null clears it). */
    public void setAcl(Acl acl) {
        if (acl == null) {
            preferences.edit().remove("acl").apply();
            return;
        }
        Parcel parcel = Parcel.obtain();
        try {
            acl.writeToParcel(parcel, 0);
            preferences.edit().putString("acl", Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
        } finally {
            parcel.recycle();
        }
    }
}
