package unnamed;

import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.settings.PhotosSettingsActivity;

/**
 * Hears the end of the photos settings screen's request: the settings read show (an error
 * shows the retry entry), and the progress dialog goes.
 */
public final class PhotosSettingsServiceListener extends EsServiceListener {
    private final PhotosSettingsActivity activity;

    public PhotosSettingsServiceListener(PhotosSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPhotosSettingsComplete(int requestId, PhotosSettings settings, ServiceResult result) {
        Integer pending = PhotosSettingsActivity.getPendingRequestId(activity);
        if (pending == null || pending.intValue() != requestId) {
            return;
        }
        PhotosSettingsActivity.setPendingRequestId(activity, null);
        PhotosSettingsActivity.setPhotosSettings(activity, result.hasError() ? null : settings);
        PhotosSettingsActivity.refreshPreferences(activity);
        try {
            activity.dismissDialog(2131361855);
        } catch (IllegalArgumentException e) {
            // The progress dialog was not shown (a retry started from the screen's own entry).
        }
    }
}
