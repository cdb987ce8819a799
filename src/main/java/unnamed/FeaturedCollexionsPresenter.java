/*
 * Drives the featured collexions activity from account events. The constructor starts the
 * controller, registers for events and logs the screen. A changed account swaps in a fresh
 * SearchCollexionsFragment as the whole content, an account error finishes the activity and a
 * missing account runs ActivityUtil cleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.collexions.lists.featured.FeaturedCollexionsActivity;

public final class FeaturedCollexionsPresenter implements ActivityCallbacks {
    private final FeaturedCollexionsActivity activity;

    public FeaturedCollexionsPresenter(FeaturedCollexionsActivity activityIn, EventRegistry eventRegistry, ActionLogger actionLogger, ActivityController activityController) {
        this.activity = activityIn;
        activityController.start();
        eventRegistry.register(this);
        actionLogger.log(FieldIds.FEATURED_COLLEXIONS);
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onAccountChanged(FragmentRequest fragmentRequest) {
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        SearchCollexionsFragment searchCollexionsFragment = new SearchCollexionsFragment();
        ContextUnwrapper.initializeArguments(searchCollexionsFragment);
        // replace drops any fragment already in android.R.id.content, so repeated account changes
        // leave a single search fragment.
        transaction.replace(android.R.id.content, searchCollexionsFragment);
        transaction.commit();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }
}
