/*
 * Hosts a single square's stream. The constructor wires the shared help, lifecycle, notification
 * and account helpers and binds a StreamActivityCallbacks built on this activity. On a fresh start
 * onCreate places a new SquareStreamFragment directly, without a factory. onAttachServices binds
 * the menu helper and registers this activity both as ScreenInfoProvider, reporting
 * SQUARE_LANDING, and as ActivityFinisher, so bound components can close the screen through
 * finishActivity.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AccountHandler;
import unnamed.ActionBarHost;
import unnamed.ActionBarMenuHelper;
import unnamed.AccountHandlerImpl;
import unnamed.ActivityFinisher;
import unnamed.ActivityLifecycleHelper;
import unnamed.ActivityServiceBinding;
import unnamed.AppActionBar;
import unnamed.CallbackBinding;
import unnamed.DefaultMenuItemHandler;
import unnamed.FragmentContainerHelper;
import unnamed.HelpContextBinding;
import unnamed.LoggedScreen;
import unnamed.MenuHelper;
import unnamed.NotificationLaunchHandler;
import unnamed.ResourceIds;
import unnamed.ScreenInfoProvider;
import unnamed.ServiceActivity;
import unnamed.SquareStreamFragment;
import unnamed.StreamActivityCallbacks;
import unnamed.SuperMenu;
import unnamed.UiResources;

/**
 * Displays a square stream.
 */
public class HostSquareStreamActivity extends ServiceActivity implements
    ActionBarHost,
    ScreenInfoProvider,
    ActivityFinisher {

  private final FragmentContainerHelper fragmentHost;

  public HostSquareStreamActivity() {
    new HelpContextBinding(this, config, "android_communities");
    new ActivityLifecycleHelper(this, config);
    ActivityServiceBinding serviceBinding = new ActivityServiceBinding(this, config);
    services.bind(ActivityServiceBinding.class, serviceBinding);
    new NotificationLaunchHandler(this, config, ResourceIds.fragmentContainer)
        .acceptedExtras.add("com.google.android.libraries.social.notifications.FROM_ANDROID_NOTIFICATION");
    AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, config);
    services.bind(AccountHandler.class, accountHandler);
    // StreamActivityCallbacks wraps this activity and is registered into services through
    // CallbackBinding.
    new CallbackBinding(new StreamActivityCallbacks(this))
        .bindTo(services);
    fragmentHost =
        new FragmentContainerHelper(this, ResourceIds.fragmentContainer);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on a fresh start; after recreation no second SquareStreamFragment is added.
    if (savedInstanceState == null) {
      SquareStreamFragment f = new SquareStreamFragment();
      fragmentHost.showFragment(f);
    }
    setContentView(UiResources.hostActivityLayout);
  }

  @Override
  protected final void onAttachServices(Bundle savedInstanceState) {
    super.onAttachServices(savedInstanceState);

    ActionBarMenuHelper menuHelper =
        new ActionBarMenuHelper(this, config, UiResources.hostMenu);
    services.bind(MenuHelper.class, menuHelper);
    menuHelper.attachHost(this);

    services.bind(ScreenInfoProvider.class, this);
    // Lets other components close this screen by calling finishActivity, which just calls
    // finish().
    services.bind(ActivityFinisher.class, this);
  }

  @Override
  public final void onPrepareActionBar(AppActionBar actionBar) {
    UiResources.styleActionBar(actionBar, false);
    // Enables the up affordance, as on the search screen.
    actionBar.setHomeAsUpEnabled(true);
  }

  @Override
  public final void onRefreshActionBar(AppActionBar actionBar) {
    // no-op
  }

  @Override
  public final void addScreenExtras(Bundle outState) {
    // no-op
  }

  @Override
  public final void finishActivity() {
    finish();
  }

  @Override
  public final void onBuildMenu(SuperMenu superMenu) {
    // Only the help handler is installed; onMenuItemSelected handles nothing and returns false.
    superMenu.setItemHandler(ResourceIds.helpMenuItem, new DefaultMenuItemHandler());
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    return false;
  }

  @Override
  public final LoggedScreen getScreen() {
    // The stream screen is logged as SQUARE_LANDING.
    return LoggedScreen.SQUARE_LANDING;
  }
}
