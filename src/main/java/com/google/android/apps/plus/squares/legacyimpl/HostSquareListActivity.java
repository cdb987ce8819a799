/*
 * Hosts the list of squares inside a ServiceActivity. The constructor wires the help topic,
 * lifecycle, notification, screen-logging and account helpers against the shared config and
 * services registry, and keeps the AccountHandlerImpl as squareSource. On a fresh start onCreate
 * asks the bound SquareListFragmentFactory for the list fragment and shows it in the fragment
 * container. onAttachServices binds an ActionBarMenuHelper with this activity as its host, and
 * picking the search item launches HostSquareSearchActivity for the current account.
 */
package com.google.android.apps.plus.squares.legacyimpl;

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
import unnamed.MenuHelper;
import unnamed.NotificationLaunchHandler;
import unnamed.OptionalMenuFeature;
import unnamed.OptionalMenuItemProvider;
import unnamed.ResourceIds;
import unnamed.ScreenIdProvider;
import unnamed.ScreenLogger;
import unnamed.ScreenViewId;
import unnamed.ServiceActivity;
import unnamed.SquareListFragmentFactory;
import unnamed.SuperMenu;
import unnamed.UiResources;

/**
 * Presents a list of squares.
 * <p>
 * The content fragment is created by the bound {@code SquareListFragmentFactory}.
 */
public class HostSquareListActivity extends ServiceActivity
    implements ActionBarHost {

  private final FragmentContainerHelper fragmentHost;
  /**
   * Set only in onCreate on a fresh start, so it stays null after the activity is recreated from
   * saved state.
   */
  private ContentFragment listFragment;
  /**
   * Same object that is bound as AccountHandler; onMenuItemSelected reads its account id to start
   * the search screen.
   */
  private final AccountHandler squareSource;

  public HostSquareListActivity() {
    new HelpContextBinding(this, config, "android_communities");
    new ActivityLifecycleHelper(this, config);
    ActivityServiceBinding serviceBinding = new ActivityServiceBinding(this, config);
    services.bind(ActivityServiceBinding.class, serviceBinding);
    // Registers the notification-origin extra key with the handler tied to the fragment container.
    new NotificationLaunchHandler(this, config, ResourceIds.fragmentContainer)
        .acceptedExtras.add("com.google.android.libraries.social.notifications.FROM_ANDROID_NOTIFICATION");
    // Pins the logged screen id to SQUARE_LIST for every instance of this activity.
    FixedScreenIdProvider screenIdProvider = new FixedScreenIdProvider(ScreenViewId.SQUARE_LIST);
    services.bind(ScreenIdProvider.class, screenIdProvider);
    new ScreenLogger(config);

    AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, config);
    services.bind(AccountHandler.class, accountHandler);
    squareSource = accountHandler;
    fragmentHost =
        new FragmentContainerHelper(this, ResourceIds.fragmentContainer);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A null bundle means a fresh start; on recreation no new fragment is created here.
    if (savedInstanceState == null) {
      // The fragment gets an empty argument bundle.
      Bundle args = new Bundle();
      listFragment = services.get(SquareListFragmentFactory.class).createFragment();
      listFragment.setArguments(args);
      fragmentHost.showFragment(listFragment);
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
  }

  @Override
  public final void onPrepareActionBar(AppActionBar actionBar) {
    UiResources.styleActionBar(actionBar, false);
  }

  @Override
  public final void onRefreshActionBar(AppActionBar actionBar) {
    // no-op
  }

  @Override
  public final void onBuildMenu(SuperMenu superMenu) {
    superMenu.showItem(ResourceIds.searchMenuItem);
    superMenu.setItemHandler(ResourceIds.helpMenuItem, new DefaultMenuItemHandler());
    // The optional item is added only when an OptionalMenuFeature is bound; its handler then comes
    // from the required OptionalMenuItemProvider.
    if (services.getOptional(OptionalMenuFeature.class) != null) {
      OptionalMenuItemProvider provider = services.get(OptionalMenuItemProvider.class);
      superMenu.addItem(ResourceIds.optionalMenuItem, ResourceIds.optionalMenuItemTitle, 0,
          provider.getHandler());
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    // Only the search item is consumed here (returns true); any other item returns false.
    if (item.getItemId() == ResourceIds.searchMenuItem) {
      // Passes a null query, so createIntent adds no "query" extra and the search screen opens
      // with only the account id.
      startActivity(
          HostSquareSearchActivity.createIntent(this, squareSource.getAccountId(), null /*query*/));
      return true;
    }
    return false;
  }
}
