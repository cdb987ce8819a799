/*
 * Drives the square search activity from account state. Construction registers the options menu,
 * starts the action controller and subscribes to account callbacks. An account error finishes the
 * activity and no account runs cleanup. An account change reads the search arguments from the
 * intent extras and places a new search fragment holding them in the content area.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.squares.lists.search.SearchSquaresActivity;

public final class SearchSquaresPresenter implements ActivityCallbacks {
    public final SearchSquaresActivity activity;
    private final ExtensionRegistry account;

    public SearchSquaresPresenter(SearchSquaresActivity activity, EventRegistry activityCallbacks, ExtensionRegistry account, MenuNavigator menuRegistry, ActivityController actionMode) {
        this.activity = activity;
        this.account = account;
        menuRegistry.addMenu(2131755009);
        actionMode.start();
        activityCallbacks.register(this);
    }

    @Override
    public final void onAccountLoading() {
    }

    @Override
    public final void onAccountError() {
        this.activity.finish();
    }

    @Override
    public final void onNoAccount() {
        ActivityUtil.runCleanup(this);
    }

    @Override
    public final void onAccountChanged(FragmentRequest request) {
        SearchSquaresArguments arguments = (SearchSquaresArguments) IntentUtils.getProto(this.activity.getIntent().getExtras(), "search_squares_arguments", SearchSquaresArguments.DEFAULT_INSTANCE, this.account);
        FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
        SearchFragment3 fragment = new SearchFragment3();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, arguments);
        // Replace rather than add means a later account change swaps out the earlier search
        // fragment in that container instead of stacking a second one on top.
        transaction.replace(android.R.id.content, fragment);
        transaction.commit();
    }
}
