/*
 * Hosts square search results. createIntent builds the launch intent with the account id and an
 * optional query. The constructor sets up the same helper bindings as the list screen but logs the
 * SQUARE_SEARCH screen id. On a fresh start onCreate shows a fragment from the bound
 * SquareSearchFragmentFactory. onAttachServices binds the menu helper and registers this activity
 * as the ScreenInfoProvider, whose getScreen reports SQUARE_SEARCH.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AccountHandler;
import unnamed.ActionBarHost;
import unnamed.ActionBarMenuHelper;
import unnamed.AccountHandlerImpl;
import unnamed.ActivityLifecycleHelper;
import unnamed.ActivityServiceBinding;
import unnamed.AppActionBar;
import unnamed.ContentFragment;
import unnamed.DefaultMenuItemHandler;
import unnamed.FixedScreenIdProvider;
import unnamed.FragmentContainerHelper;
import unnamed.HelpContextBinding;
import unnamed.LoggedScreen;
import unnamed.MenuHelper;
import unnamed.NotificationLaunchHandler;
import unnamed.ResourceIds;
import unnamed.ScreenIdProvider;
import unnamed.ScreenInfoProvider;
import unnamed.ScreenLogger;
import unnamed.ScreenViewId;
import unnamed.ServiceActivity;
import unnamed.SquareSearchFragmentFactory;
import unnamed.SuperMenu;
import unnamed.UiResources;

/**
 * Displays search results related to squares.
 * <p>
 * An optional query can be passed in through the {@code "query"} intent extra.
 */
public class HostSquareSearchActivity extends ServiceActivity implements
    ActionBarHost,
    ScreenInfoProvider {

  /**
   * Always sets "account_id"; "query" is added only when non-null, so createIntent(ctx, 3, null)
   * yields an intent carrying just account_id=3.
   */
  public static Intent createIntent(Context context, int accountId, String query) {
    Intent intent = new Intent(context, HostSquareSearchActivity.class);
    intent.putExtra("account_id", accountId);
    if (query != null) {
      intent.putExtra("query", query);
    }
    return intent;
  }

  private final FragmentContainerHelper fragmentHost;

  public HostSquareSearchActivity() {
    // Help opens the "android_communities" topic, as on the other squares screens.
    new HelpContextBinding(this, config, "android_communities");
    new ActivityLifecycleHelper(this, config);
    ActivityServiceBinding serviceBinding = new ActivityServiceBinding(this, config);
    services.bind(ActivityServiceBinding.class, serviceBinding);
    new NotificationLaunchHandler(this, config, ResourceIds.fragmentContainer)
        .acceptedExtras.add("com.google.android.libraries.social.notifications.FROM_ANDROID_NOTIFICATION");
    AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, config);
    services.bind(AccountHandler.class, accountHandler);
    // Logged screen id is fixed to SQUARE_SEARCH.
    FixedScreenIdProvider screenIdProvider = new FixedScreenIdProvider(ScreenViewId.SQUARE_SEARCH);
    services.bind(ScreenIdProvider.class, screenIdProvider);
    new ScreenLogger(config);
    fragmentHost =
        new FragmentContainerHelper(this, ResourceIds.fragmentContainer);
  }

  @Override
  protected final void onAttachServices(Bundle savedInstanceState) {
    super.onAttachServices(savedInstanceState);
    ActionBarMenuHelper menuHelper =
        new ActionBarMenuHelper(this, config, UiResources.hostMenu);
    services.bind(MenuHelper.class, menuHelper);
    menuHelper.attachHost(this);

    // Makes getScreen and addScreenExtras of this activity the screen info used by other
    // components bound to services.
    services.bind(ScreenInfoProvider.class, this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      // Created only on a fresh start; no argument bundle is set on this fragment.
      ContentFragment fragment = services.get(SquareSearchFragmentFactory.class).createFragment();
      fragmentHost.showFragment(fragment);
    }
    setContentView(UiResources.hostActivityLayout);
  }

  @Override
  public final void onPrepareActionBar(AppActionBar actionBar) {
    UiResources.styleActionBar(actionBar, false);
    // Search is reached from another screen, so the action bar shows an up affordance.
    actionBar.setHomeAsUpEnabled(true);
  }

  @Override
  public final void onRefreshActionBar(AppActionBar actionBar) {
    // no-op
  }

  /**
   * Contributes no extras to the logged screen data.
   */
  @Override
  public final void addScreenExtras(Bundle outState) {
    // no-op
  }

  @Override
  public final void onBuildMenu(SuperMenu superMenu) {
    // Only the help handler is set; unlike the list screen, no search item is shown.
    superMenu.setItemHandler(ResourceIds.helpMenuItem, new DefaultMenuItemHandler());
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    // No item is handled here; every selection returns false.
    return false;
  }

  @Override
  public final LoggedScreen getScreen() {
    return LoggedScreen.SQUARE_SEARCH;
  }
}
