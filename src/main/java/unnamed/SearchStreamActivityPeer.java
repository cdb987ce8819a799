/*
 * Drives the search stream activity. The constructor adds a menu, starts the activity controller
 * and registers this object for account events. When an account arrives, it reads
 * SearchStreamArguments from the intent and adds a SearchStreamFragment2 as the content fragment,
 * and getPeer later finds that fragment to reach its peer. An account error finishes the activity,
 * and having no account runs cleanup.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.os.Bundle;

import com.google.android.apps.plus.search.stream.SearchStreamActivity;

import java.util.concurrent.Executor;

public final class SearchStreamActivityPeer extends SearchStreamActivityHolder implements ActivityCallbacks {
  public final SearchStreamActivity searchStreamActivity;
  public int accountId;
  public final ExtensionRegistry extensionRegistry;
  public final Executor executor;
  public FragmentPeer2 tabs;

  public SearchStreamActivityPeer(SearchStreamActivity searchStreamActivity, EventRegistry eventRegistry, ExtensionRegistry extensionRegistry, MenuNavigator menuNavigator, ActivityController activityController, Executor executor) {
    this.searchStreamActivity = searchStreamActivity;
    this.extensionRegistry = extensionRegistry;
    this.executor = executor;
    menuNavigator.addMenu(2131755009);
    activityController.start();
    eventRegistry.register(this);
  }

  public final SearchStreamPeer2 getPeer() {
    // This is null until the transaction in onAccountChanged has run; the cast assumes that the
    // content fragment is a SearchStreamFragment2.
    Fragment fragment = (Fragment) this.searchStreamActivity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (fragment == null) {
      return null;
    }
    return ((SearchStreamFragment2) fragment).getPeer();
  }

  @Override
  public final void onAccountLoading() {
  }

  @Override
  public final void onAccountError() {
    this.searchStreamActivity.finish();
  }

  @Override
  public final void onNoAccount() {
    ActivityUtil.runCleanup(this);
  }

  @Override
  public final void onAccountChanged(FragmentRequest fragmentRequest) {
    this.accountId = fragmentRequest.getProfileData().accountId;
    // The tab list is rebuilt from the application context on every account change.
    this.tabs = new FragmentPeer2(this.searchStreamActivity.getApplicationContext());
    Bundle extras = this.searchStreamActivity.getIntent().getExtras();
    ExtensionRegistry extensionRegistry = this.extensionRegistry;
    // DEFAULT_INSTANCE is the prototype used to read the "search_stream_arguments" extra.
    SearchStreamArguments searchStreamArguments = (SearchStreamArguments) IntentUtils.getProto(extras, "search_stream_arguments", SearchStreamArguments.DEFAULT_INSTANCE, extensionRegistry);
    FragmentTransaction transaction = this.searchStreamActivity.getSupportFragmentManager().beginTransaction();
    transaction.add(android.R.id.content, SearchStreamFragment2.newInstance(searchStreamArguments));
    transaction.commit();
  }
}
