/*
 * Reacts to account events for the media picker activity. Construction starts navigation and
 * registers this presenter for events. A changed account puts a fresh root fragment in the content
 * view, an account error finishes the activity, no account runs cleanup, and loading does nothing.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.mediapicker.MediaPickerActivity;

public final class MediaPickerPresenter implements ActivityCallbacks {
    public final MediaPickerActivity activity;

    public MediaPickerPresenter(MediaPickerActivity activity, EventRegistry eventRegistry, ActivityController navigation) {
        this.activity = activity;
        navigation.start();
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        FragmentTransaction tx = this.activity.getSupportFragmentManager().beginTransaction();
        // Replacing android.R.id.content removes any root fragment already there, so repeated
        // account changes leave one root.
        tx.replace(android.R.id.content, MediaPickerRootFragment.newInstance());
        tx.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
