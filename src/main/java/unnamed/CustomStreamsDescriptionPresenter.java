/*
 * Drives the description activity. The constructor reads a saved search id from the launching
 * intent and requires it to be non-empty, adds a menu, registers for account events and starts the
 * controller. Each account change puts a new description fragment, carrying the profile and the
 * id, in place of the content view. An account error finishes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.google.android.apps.plus.customstreams.description.CustomStreamsDescriptionActivity;

public final class CustomStreamsDescriptionPresenter implements ActivityCallbacks {
    private final CustomStreamsDescriptionActivity activity;
    private final String savedSearchId;

    public CustomStreamsDescriptionPresenter(CustomStreamsDescriptionActivity activity, EventRegistry eventRegistry, MenuNavigator menuNavigator, ActivityController activityController) {
        this.activity = activity;
        savedSearchId = activity.getIntent().getStringExtra("EXTRA_SAVED_SEARCH_ID");
        // An intent with no such extra, or with an empty one, makes construction fail.
        Preconditions.checkArgument(!TextUtils.isEmpty(this.savedSearchId));
        menuNavigator.addMenu(2131755009);
        eventRegistry.register(this);
        activityController.start();
    }

    @Override
    public final void onAccountLoading() {}

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        FragmentTransaction transaction = activity.fJ().beginTransaction();
        ProfileData profile = request.getProfileData();
        String savedSearchId = this.savedSearchId;
        CustomStreamsDescriptionFragment fragment = new CustomStreamsDescriptionFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ComponentContextManager.setProfileData(fragment, profile);
        ContextUnwrapper.setStringArgument(fragment, savedSearchId);
        // replace removes any earlier fragment in the content container, so each account switch
        // leaves exactly one description fragment.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }
}
