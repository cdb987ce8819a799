/*
 * Reads the account's photos settings again when the retry entry is tapped;
 * PhotosSettingsServiceListener matches the stored request id, clears it, and dismisses the dialog
 * shown here.
 */
package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.settings.PhotosSettingsActivity;

/** The retry entry of the photos settings screen: reads the account's settings again. */
public final class PhotosSettingsRetryClickListener implements Preference.OnPreferenceClickListener {
    private final PhotosSettingsActivity activity;

    public PhotosSettingsRetryClickListener(PhotosSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // While a request is still pending, a tap does nothing, so repeated taps never start a
        // second read.
        if (PhotosSettingsActivity.getPendingRequestId(activity) == null) {
            AccountStatus account = activity.getAccount();
            PhotosSettingsActivity.setPendingRequestId(activity, EsService.requestPhotosSettings(activity,
                    account.accountId, account.getAccountName(), PhotosSettingsActivity.getSettingsRequest()));
            activity.showDialog(2131361855);
        }
        return true;
    }
}
