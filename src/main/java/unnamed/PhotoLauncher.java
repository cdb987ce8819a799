package unnamed;

import com.google.android.apps.plus.api.MediaRef;

/** Opens one photo in the photo viewer. */
public interface PhotoLauncher {
    void openPhoto(MediaRef photo, String albumId, String ownerId, boolean allowSharing);
}
