/*
 * Presenter for ConsumerHomeActivity. The constructor adds a back handler to the activity's
 * dispatcher and another to the controller, starts the controller, then registers for events. When
 * an account arrives, it puts a new WebFragment carrying the profile data into the content view
 * and adopts that fragment's toolbar. An account error finishes the activity, and having no
 * account runs ActivityUtil cleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.home.consumerhome.ConsumerHomeActivity;

public final class ConsumerHomePresenter implements ActivityCallbacks {
    public final ConsumerHomeActivity activity;
    private WebFragment fragment;

    public ConsumerHomePresenter(ConsumerHomeActivity activity, EventRegistry eventRegistry, ActivityController activityController) {
        this.activity = activity;

        activity.backPressDispatcher.addOnBackPressedCallback(new DiscardOrFinishHandler(this, 1));

        activityController.addBackPressHandler(new BackPressHandler(this, 0));
        activityController.start();

        eventRegistry.register(this);
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountChanged(FragmentRequest request) {
        ProfileData profile = request.getProfileData();
        WebFragment fragment = new WebFragment();
        ContextUnwrapper.initializeArguments(fragment);

        ComponentContextManager.setProfileData(fragment, profile);
        // The field keeps only the latest fragment. Each account change replaces the previous
        // fragment in the content view through replace.
        this.fragment = fragment;

        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(android.R.id.content, this.fragment);
        transaction.commitNow();

        // getPeer throws until onAttach has run; committing now attaches the fragment first.
        WebFragmentPeer peer = this.fragment.getPeer();
        this.activity.setToolbar(peer.toolbar);
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override // unnamed.ActivityCallbacks
    public final void onAccountLoading() {
    }

    @Override // unnamed.ActivityCallbacks
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
