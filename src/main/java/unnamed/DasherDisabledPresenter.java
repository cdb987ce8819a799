/*
 * Presenter for a status screen. On construction it starts the activity controller, subscribes
 * itself to account events and logs a screen view. An account change swaps in a status fragment,
 * and an account error finishes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.profile.dasherdisabled.DasherDisabledActivity;

public final class DasherDisabledPresenter implements ActivityCallbacks {
    private final DasherDisabledActivity activity;

    public DasherDisabledPresenter(final DasherDisabledActivity activity, final EventRegistry eventRegistry, final ActionLogger actionLogger, final ActivityController activityController) {
        this.activity = activity;
        activityController.start();
        eventRegistry.register(this);
        actionLogger.log(ScreenConstants.DASHER_DISABLED_SCREEN);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(final FragmentRequest fragmentRequest) {
        // Each account change replaces whatever occupies the activity's content view with a fresh
        // fragment holding the new profile data, so repeated changes do not pile fragments on top
        // of each other.
        final FragmentTransaction beginTransaction = this.activity.getSupportFragmentManager().beginTransaction();
        final ProfileData profileData = fragmentRequest.getProfileData();
        final DasherDisabledStatusFragment dasherDisabledStatusFragment = new DasherDisabledStatusFragment();
        ContextUnwrapper.initializeArguments(dasherDisabledStatusFragment);
        ComponentContextManager.setProfileData(dasherDisabledStatusFragment, profileData);
        beginTransaction.replace(android.R.id.content, dasherDisabledStatusFragment);
        beginTransaction.commit();
    }

    /**
     * Loading needs no UI change, so the current content stays.
     */
    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
