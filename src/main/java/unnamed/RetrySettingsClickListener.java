/*
 * Starts the sharing settings request for the activity's account again when the retry entry is
 * clicked. It records the returned request id on the activity and shows a dialog.
 */
package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.settings.SharingSettingsActivity;

/** The retry entry of the sharing settings: reads the settings again under the progress dialog. */
public final class RetrySettingsClickListener implements Preference.OnPreferenceClickListener {
    private final SharingSettingsActivity activity;

    public RetrySettingsClickListener(SharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // The request id EsService returns is stored so the activity can tell which reply belongs
        // to this retry.
        SharingSettingsActivity.setPendingRequestId(activity, Integer.valueOf(
                EsService.requestSharingSettings(activity, activity.getAccountId(),
                        SharingSettingsActivity.isDasherAudienceEnabled(activity))));
        activity.showDialog(2131361855);
        // Returning true tells the preference the click was handled.
        return true;
    }
}
