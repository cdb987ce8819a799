/*
 * Activity callbacks for the people-search screen: the constructor adds the search menu, starts
 * the activity controller and registers itself for events. On an account change it reads
 * SearchPeopleArguments from the intent extras and shows a new SearchFragment carrying them as the
 * activity's content; an account error finishes the activity.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.plus.people.lists.search.SearchPeopleActivity;

public final class SearchPeoplePresenter implements ActivityCallbacks {
  private final SearchPeopleActivity activity;
  private final ExtensionRegistry resultHandler;

  public SearchPeoplePresenter(
      SearchPeopleActivity activity,
      EventRegistry eventRegistry,
      ExtensionRegistry resultHandler,
      MenuNavigator menuNavigator,
      ActivityController activityController) {

    this.activity = activity;
    this.resultHandler = resultHandler;
    menuNavigator.addMenu(R.menu.search_people);
    activityController.start();
    // Registered last, so callbacks delivered through eventRegistry find activity and
    // resultHandler already set.
    eventRegistry.register(this);
  }

  @Override
  public final void onAccountError() {
    this.activity.finish();
  }

  @Override
  public final void onAccountChanged(FragmentRequest request) {
    SearchPeopleArguments arguments = (SearchPeopleArguments) IntentUtils.getProto(
        this.activity.getIntent().getExtras(),
        "search_people_arguments",
        SearchPeopleArguments.DEFAULT_INSTANCE,
        this.resultHandler);

    FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
    SearchFragment fragment = new SearchFragment();
    ContextUnwrapper.initializeArguments(fragment);
    ContextUnwrapper.putArgument(fragment, arguments);
    // replace rather than add, so each account change swaps out the previous fragment instead of
    // stacking another.
    transaction.replace(android.R.id.content, fragment);
    transaction.commit();
  }

  @Override
  public final void onNoAccount() {
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountLoading() {}
}
