package unnamed;

import android.net.Uri;

/** Adds the account, and a profile, to an account-profile web address. */
public final class ProfileUris {
    private ProfileUris() {
    }

    /** The address opened as the given account. */
    public static Uri appendId(Uri uri, String accountName) {
        return uri.buildUpon().appendQueryParameter("authuser", accountName).build();
    }

    /** The address opened as the given account, on the given profile's page. */
    public static Uri appendIdAndSection(Uri uri, String accountName, String profileId) {
        return appendId(uri, accountName).buildUpon().appendPath(profileId).build();
    }
}
