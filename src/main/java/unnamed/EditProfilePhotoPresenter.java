/*
 * Reacts to account state for EditProfilePhotoActivity, after registering itself with the given
 * registry in its constructor.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.profile.edit.EditProfilePhotoActivity;

public final class EditProfilePhotoPresenter implements ActivityCallbacks {
  public final EditProfilePhotoActivity activity;

  public EditProfilePhotoPresenter(EditProfilePhotoActivity activity, EventRegistry registry) {
    this.activity = activity;
    registry.register(this);
  }

  @Override
  public final void onAccountLoading() {
  }

  @Override
  public final void onNoAccount() {
    // Having no account runs cleanup, whereas an account error finishes the activity.
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountChanged(FragmentRequest data) {
    // Each account change puts a new MediaPickerFragment2 into the gallery host, and commitNow
    // applies it synchronously before returning.
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.gallery_picker_fragment_host, MediaPickerFragment2.newInstance());
    transaction.commitNow();
  }

  @Override
  public final void onAccountError() {
    activity.finish();
  }
}
