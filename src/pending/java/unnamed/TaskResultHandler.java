package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.plus.squares.impl.HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue;
import com.google.android.libraries.social.profile.viewer.header.GetProfileHeaderDataTask;
import com.google.android.libraries.social.squares.membership.EditSquareMembershipTask;
import com.google.android.libraries.social.squares.stream.moderation.EditActivityHeldStateTask;

/**
 * One callback class serves several owners. The value of kind picks the branch, and owner must be
 * the type that branch casts to.
 */
public final class TaskResultHandler implements ResultCallback2 {
    private final int kind;
    final BaseFragment owner;

    @Override // unnamed.ResultCallback2
    public final void onResult(TaskResult asyncResult) {
        int i = this.kind;
        switch (i) {
            case 0:
                // A failure shows a toast. Any other result sets flairSaveFailed.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132020421, 0).show();
                    return;
                }
                ((ProfileEditorDataHost) this.owner).flairSaveFailed = true;
                return;
            case 1:
                // This is the same pattern as case 0, applied to visibilitySaveFailed.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132020421, 0).show();
                    return;
                }
                ((ProfileEditorDataHost) this.owner).visibilitySaveFailed = true;
                return;
            case 2:
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((ProfileEditorDataHost) this.owner).context, 2132019497, 0).show();
                    return;
                }
                ProfileEditorDataHost profileEditorDataHost = (ProfileEditorDataHost) this.owner;
                // On success, header data is refreshed first. The caller is then told to refresh
                // through should_refresh_data, and the activity closes.
                GetProfileHeaderDataTask.refresh(profileEditorDataHost.context, profileEditorDataHost.profileGaiaId, profileEditorDataHost.profileOwnerId);
                Intent intent = new Intent();
                intent.putExtra("should_refresh_data", true);
                this.owner.getActivity().setResult(-1, intent);
                this.owner.getActivity().finish();
                return;
            case 3:
                if (asyncResult == null || TaskResult.isFailure(asyncResult)) {
                    return;
                }
                Resources resources = this.owner.getResources();
                View view = this.owner.view;
                int i3 = EditActivityHeldStateTask.TASK_ID;
                String string = asyncResult.getExtras().getString("activity_id");
                // An unknown moderation number falls back to NEW. Only ordinals 1, 2 and 3 are
                // handled; any other ordinal throws.
                ModerationData moderationData = (ModerationData) Optional2.of(ModerationData.fromNumber(asyncResult.getExtras().getInt("moderation_state"))).orElse(ModerationData.NEW);
                int i4 = asyncResult.getExtras().getInt("extra_int");
                switch (moderationData.ordinal()) {
                    case 1:
                        // With extra_int 0, a message bar is shown, and its callback deletes the
                        // staged activity. With 1, the staged activity is deleted at once. Any
                        // other value throws.
                        if (i4 == 0) {
                            MessageBar make = MessageBar.make(view, 2132020077, 0);
                            make.setTextColor(resources.getColor(2131102443));
                            // The final flag is true here and false in case 2. That flag is the
                            // only difference between the two bar actions.
                            make.setAction(2132020085, new ReviewActionClickListener((SquareReviewStreamFragment) this.owner, string, true));
                            make.addCallback(new DeleteStagedActivityCallback((SquareReviewStreamFragment) this.owner, string));
                            make.show();
                            return;
                        } else if (i4 != 1) {
                            throw new RuntimeException("Unexpected snackbar strategy.");
                        } else {
                            SquareReviewStreamFragment squareReviewStreamFragment = (SquareReviewStreamFragment) this.owner;
                            squareReviewStreamFragment.taskManager.submit(new HostedSquarePostsReviewStreamFragment$DeleteStagedActivityFromReviewQueue(squareReviewStreamFragment, string));
                            return;
                        }
                    case 2:
                        MessageBar make2 = MessageBar.make(view, 2132020082, 0);
                        make2.setTextColor(resources.getColor(2131102443));
                        make2.setAction(2132020085, new ReviewActionClickListener((SquareReviewStreamFragment) this.owner, string, false));
                        make2.addCallback(new DeleteStagedActivityCallback((SquareReviewStreamFragment) this.owner, string));
                        make2.show();
                        return;
                    case 3:
                        return;
                    default:
                        throw new RuntimeException("Unexpected moderation state.");
                }
            case 4:
                if (asyncResult == null || TaskResult.isFailure(asyncResult)) {
                    return;
                }
                int i5 = EditSquareMembershipTask.TASK_ID;
                String string2 = asyncResult.getExtras().getString("activity_id");
                String string3 = asyncResult.getExtras().getString("target_name");
                String str = ((SquareReviewStreamFragment) this.owner).squareId;
                // The author name, square id and activity id must all be non-empty before the
                // dialog is built; otherwise checkArgument throws.
                Preconditions.checkArgument(!TextUtils.isEmpty(string3));
                Preconditions.checkArgument(!TextUtils.isEmpty(str));
                Preconditions.checkArgument(!TextUtils.isEmpty(string2));
                Bundle bundle = new Bundle();
                bundle.putString("author_name", string3);
                bundle.putString("square_id", str);
                bundle.putString("activity_id", string2);
                ApproveDialogFragment approveDialogFragment = new ApproveDialogFragment();
                approveDialogFragment.setArguments(bundle);
                TraceScope beginTrace = FragmentTracer.beginThreadScope();
                // The trace is closed on both paths. If closing fails while the dialog is
                // throwing, that close error is attached as suppressed and the original is
                // rethrown.
                try {
                    approveDialogFragment.show(this.owner.getFragmentManager(), "promoted_to_full_member");
                } catch (Throwable th) {
                    try {
                        beginTrace.close();
                    } catch (Throwable th2) {
                        Utils.addSuppressed(th, th2);
                    }
                    throw th;
                }
                beginTrace.close();
                return;
            default:
                // Failure shows a long toast. On success, the photo is set from image_uri, and
                // then a ready photo's cached file is deleted and the fragment reset. Step 2 is
                // set in both cases.
                if (TaskResult.isFailure(asyncResult)) {
                    Toast.makeText(((CoverPhotoFragment) this.owner).context, 2132017957, 1).show();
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

    public TaskResultHandler(ProfileEditorDataHost profileEditorDataHost, int i) {
        this.kind = i;
        this.owner = profileEditorDataHost;
    }

    public TaskResultHandler(SquareReviewStreamFragment squareReviewStreamFragment, int i) {
        this.kind = i;
        this.owner = squareReviewStreamFragment;
    }

    public TaskResultHandler(CoverPhotoFragment coverPhotoFragment, int i) {
        this.kind = i;
        this.owner = coverPhotoFragment;
    }
}
