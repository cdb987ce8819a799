/*
 * Handles finished background tasks for the profile editor and the cover photo fragment, choosing
 * the branch by a kind fixed at construction and casting owner to the matching type. Kinds 0 to 2
 * act on a ProfileEditorDataHost: they show a toast on failure and otherwise set a flag or refresh
 * the profile and close the activity. Every other kind handles the cropped cover photo result for
 * a CoverPhotoFragment.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.libraries.social.profile.viewer.header.GetProfileHeaderDataTask;

public final class TaskResultHandler implements ResultCallback2 {
    private final int kind;
    /**
     * Typed as BaseFragment, so both owner types accepted by the constructors must be
     * BaseFragments. Each branch casts it to the type it needs.
     */
    final BaseFragment owner;

    @Override // unnamed.ResultCallback2
    public final void onResult(TaskResult asyncResult) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Kinds 0 and 1 differ only in the flag they touch: on failure a short toast is
                // shown and the flag is left alone, and any other outcome sets the flag to true.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132020421, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ProfileEditorDataHost) this.owner).flairSaveFailed = true;
                return;
            case 1:
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132020421, Toast.LENGTH_SHORT).show();
                    return;
                }
                ((ProfileEditorDataHost) this.owner).visibilitySaveFailed = true;
                return;
            case 2:
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132019497, Toast.LENGTH_SHORT).show();
                    return;
                }
                // On success, the profile header data is refreshed, and the activity finishes with
                // an OK result carrying should_refresh_data=true back to its caller.
                ProfileEditorDataHost profileEditorDataHost = (ProfileEditorDataHost) this.owner;
                GetProfileHeaderDataTask.refresh(profileEditorDataHost.context, profileEditorDataHost.profileGaiaId, profileEditorDataHost.profileOwnerId);
                Intent intent = new Intent();
                intent.putExtra("should_refresh_data", true);
                this.owner.getActivity().setResult(-1, intent);
                this.owner.getActivity().finish();
                return;
            default:
                // On failure a long toast is shown. On success, the image_uri from the task's
                // extras becomes the fragment's photo, the cached file of the photo the fragment
                // then holds is deleted if it is ready, and the photo state is reset.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((CoverPhotoFragment) this.owner).context, 2132017957, Toast.LENGTH_LONG).show();
                } else {
                    CoverPhotoFragment coverPhotoFragment = (CoverPhotoFragment) this.owner;
                    BannerPhoto fromUri = BannerPhoto.create(coverPhotoFragment.context, (Uri) asyncResult.getExtras().getParcelable("image_uri"), 1);
                    coverPhotoFragment.setPhoto(fromUri, coverPhotoFragment.getString(2132017922));
                    CoverPhotoFragment coverPhotoFragment2 = (CoverPhotoFragment) this.owner;
                    BannerPhoto bannerPhoto = coverPhotoFragment2.photo;
                    if (bannerPhoto != null && bannerPhoto.isReady()) {
                        AppUtils.deleteCachedFile(bannerPhoto.uri.toString(), coverPhotoFragment2.context);
                    }
                    CoverPhotoFragment.resetPhoto((CoverPhotoFragment) this.owner);
                }
                ((CoverPhotoFragment) this.owner).listener.setStep(2);
                return;
        }
    }

    /**
     * Kinds 0 to 2 must use this constructor, since those branches cast owner to
     * ProfileEditorDataHost.
     */
    public TaskResultHandler(ProfileEditorDataHost profileEditorDataHost, int i) {
        this.kind = i;
        this.owner = profileEditorDataHost;
    }

    /**
     * Any kind above 2 must use this constructor, since the default branch casts owner to
     * CoverPhotoFragment.
     */
    public TaskResultHandler(CoverPhotoFragment coverPhotoFragment, int i) {
        this.kind = i;
        this.owner = coverPhotoFragment;
    }
}
