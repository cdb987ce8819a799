/*
 * Drives the squares home activity from account state. The constructor adds a menu, starts the
 * activity controller and registers this object for account callbacks. A changed account replaces
 * the container's content with a fresh SquaresHomeFragment, an account error finishes the
 * activity, a missing account runs cleanup, and loading does nothing.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.squares.home.SquaresHomePageActivity;

public final class SquaresHomePresenter implements ActivityCallbacks {
    public final SquaresHomePageActivity activity;

    public SquaresHomePresenter(SquaresHomePageActivity activity,
                                EventRegistry eventRegistry,
                                MenuNavigator menuNavigator,
                                ActivityController activityController) {
        this.activity = activity;
        menuNavigator.addMenu(2131755009);
        activityController.start();
        eventRegistry.register(this);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        SquaresHomeFragment fragment = new SquaresHomeFragment();
        ContextUnwrapper.initializeArguments(fragment);
        FragmentTransaction ft = this.activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container already holds, so each account change
        // leaves only the new fragment there.
        ft.replace(2131428172, fragment);
        ft.commit();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
