package unnamed;

import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;
import com.google.android.apps.plus.settings.SharingSettingsActivity;

/**
 * Hands the sharing settings that EsService read or saved to the screen: a read for the screen's
 * pending request fills it (or, on error, clears it so that it offers a retry); a saved audience
 * becomes the one shown. Either closes the progress dialog.
 */
public final class SharingSettingsServiceListener extends EsServiceListener {
    private final SharingSettingsActivity activity;

    public SharingSettingsServiceListener(SharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetSharingSettingsComplete(int requestId, Boolean autoTaggingEnabled, Acl audience,
            ServiceResult result) {
        Integer pending = SharingSettingsActivity.getPendingRequestId(activity);
        if (pending == null || pending.intValue() != requestId) {
            return;
        }
        SharingSettingsActivity.setPendingRequestId(activity, null);
        activity.removeDialog(2131361855);
        if (result.hasError()) {
            SharingSettingsActivity.setAutoTaggingEnabled(activity, null);
            SharingSettingsActivity.setAudience(activity, null, null);
            return;
        }
        AccountStatus account = activity.getAccount();
        if (account == null || !account.restricted) {
            SharingSettingsActivity.markHasPublicCircle(activity);
        }
        SharingSettingsActivity.setAutoTaggingEnabled(activity, autoTaggingEnabled);
        SharingSettingsActivity.setAudience(activity, audience,
                audience == null ? null : audience.getDisplayName(activity));
    }

    @Override
    public void onSaveSharingAudienceComplete(int requestId, Acl audience, ServiceResult result) {
        Integer pending = SharingSettingsActivity.getPendingRequestId(activity);
        if (pending != null && pending.intValue() == requestId) {
            SharingSettingsActivity.setPendingRequestId(activity, null);
        }
        activity.removeDialog(2131361855);
        if (!result.hasError() && audience != null) {
            SharingSettingsActivity.setAudience(activity, audience, audience.getDisplayName(activity));
        }
    }
}
