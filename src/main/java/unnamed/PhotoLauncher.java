package unnamed;

import com.google.android.apps.plus.api.MediaRef;

/** Opens one photo in the photo viewer. */
public interface PhotoLauncher {
    void openPhoto(MediaRef photo, String albumId, String ownerId, boolean allowSharing);

    /** {@link #openPhoto(MediaRef, String, String, boolean)} for a stream album's media request. */
    default void openPhoto(MediaRequest photo, String albumId, String ownerId, boolean allowSharing) {
        openPhoto(photo.toMediaRef(), albumId, ownerId, allowSharing);
    }
}
