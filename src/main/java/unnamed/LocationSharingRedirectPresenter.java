/*
 * Reacts to account callbacks for the redirect activity, registering itself with the event
 * registry on construction. It finishes the activity on an account error, and on an account change
 * puts a fresh LocationSharingFragment into the activity's content view.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.navigation.common.MapsLocationSharingRedirectActivity;

public final class LocationSharingRedirectPresenter implements ActivityCallbacks {
    private final MapsLocationSharingRedirectActivity activity;
    public LocationSharingRedirectPresenter(MapsLocationSharingRedirectActivity activity, EventRegistry eventRegistry) {
        this.activity = activity;
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        LocationSharingFragment fragment = new LocationSharingFragment();
        ContextUnwrapper.initializeArguments(fragment);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the content view, so repeated account changes
        // leave just one fragment.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public final void onAccountLoading() {

    }
    @Override
    public final void onNoAccount() {
        // runCleanup receives this presenter; onAccountLoading, by contrast, does nothing.
        ActivityUtil.runCleanup(this);
    }
}
