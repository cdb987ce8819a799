package unnamed;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.fragments.OobProfilePhotoFragment;
import com.google.android.apps.plus.service.EsServiceListener;
import com.google.android.apps.plus.service.ServiceResult;

/**
 * Hears, for the out-of-box photo step, that the profile photo was set: the progress dialog goes,
 * the step handles the result (a failure shows a message), and a photo that was set counts as
 * the step's change.
 */
public final class ProfilePhotoServiceListener extends EsServiceListener {
    private final OobProfilePhotoFragment fragment;

    public ProfilePhotoServiceListener(OobProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSetProfilePhotoComplete(int requestId, EsAccount account, ServiceResult result) {
        OobProfilePhotoFragment.dismissPendingDialog(fragment);
        boolean succeeded = result != null && !result.hasError() && result.getException() == null;
        fragment.onProfileLoaded(requestId, result);
        if (succeeded) {
            fragment.photoChanged = Boolean.TRUE;
            OobProfilePhotoFragment.refreshViews(fragment);
        }
    }
}
