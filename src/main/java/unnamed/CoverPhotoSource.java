/*
 * Looks up cover photo URLs by account id, refreshes them, and names one content URI for cover
 * photos.
 */
package unnamed;

import android.net.Uri;

public interface CoverPhotoSource {
    public static final Uri COVER_PHOTO_URI = Uri.parse("content://com.google.android.apps.plus.accountswitcher/cover_photo");

    String getCoverPhotoUrl(int accountId);

    void refreshCoverPhoto();
}
