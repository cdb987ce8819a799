/*
 * Reacts to account events for SearchCollexionsActivity. The constructor adds a menu, starts the
 * activity controller and registers this peer with the event registry. After that, an account
 * error finishes the activity, a missing account runs cleanup and loading does nothing. Each
 * account change puts a new CollexionSearchFragment in place, built from the search arguments in
 * the launching intent.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import com.google.android.apps.plus.collexions.lists.search.SearchCollexionsActivity;

public final class SearchCollexionsActivityPeer implements ActivityCallbacks {
   public final SearchCollexionsActivity activity;
   private final ExtensionRegistry arguments;

   public SearchCollexionsActivityPeer(SearchCollexionsActivity activity, EventRegistry eventRegistry, ExtensionRegistry extensionRegistry, MenuNavigator menuNavigator, ActivityController activityController) {
      this.activity = activity;
      this.arguments = extensionRegistry;
      menuNavigator.addMenu(2131755009);
      activityController.start();
      eventRegistry.register(this);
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
   public final void onAccountLoading() {
   }

   @Override
   public final void onAccountChanged(FragmentRequest request) {
      // Parses the proto stored under the "search_collexions_arguments" extra, passing the default
      // instance and the kept extension registry. Replacing android.R.id.content then drops any
      // fragment left by an earlier account change.
      SearchCollexionsArguments searchArguments = (SearchCollexionsArguments)IntentUtils.getProto(this.activity.getIntent().getExtras(), "search_collexions_arguments", SearchCollexionsArguments.DEFAULT_INSTANCE, this.arguments);
      FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
      CollexionSearchFragment fragment = new CollexionSearchFragment();
      ContextUnwrapper.initializeArguments(fragment);
      ContextUnwrapper.putArgument(fragment, searchArguments);
      transaction.replace(android.R.id.content, fragment);
      transaction.commit();
   }
}
