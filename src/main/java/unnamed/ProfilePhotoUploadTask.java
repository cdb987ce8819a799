package unnamed;

import android.util.Log;

import com.google.android.apps.plus.fragments.OobProfilePhotoFragment;

/**
 * Sends a picked profile photo for the out-of-box photo step: records what the user did (a first
 * photo or a change), off the main thread, then has the step upload the photo on the main thread,
 * while the step is still shown.
 */
public final class ProfilePhotoUploadTask implements Runnable {
    private final OobProfilePhotoFragment fragment;
    private final byte[] photoData;
    private final int accountId;
    private final UserAction action;

    public ProfilePhotoUploadTask(OobProfilePhotoFragment fragment, byte[] photoData, int accountId,
            UserAction action) {
        this.fragment = fragment;
        this.photoData = photoData;
        this.accountId = accountId;
        this.action = action;
    }

    @Override
    public void run() {
        if (Log.isLoggable("OobProfilePhoto", Log.INFO)) {
            Log.i("OobProfilePhoto", action + " account " + accountId + " (" + photoData.length + " bytes)");
        }
        ActivityUtil.postMain(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    OobProfilePhotoFragment.uploadProfilePhoto(fragment, photoData);
                }
            }
        });
    }
}
