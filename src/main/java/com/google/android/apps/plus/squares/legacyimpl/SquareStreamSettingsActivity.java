/*
 * Shows the settings screen for a square stream. The constructor binds an AccountHandlerImpl, sets
 * the help topic and creates ActivityServiceBinding and SquareMembersRouter against config.
 * onCreate only inflates the settings layout and, unlike the host activities, adds no fragment.
 * The action bar gets a fixed title, and the menu adds nothing and handles no items.
 */
package com.google.android.apps.plus.squares.legacyimpl;

import android.os.Bundle;
import android.view.MenuItem;

import unnamed.AccountHandler;
import unnamed.ActionBarHost;
import unnamed.ActionBarMenuHelper;
import unnamed.AccountHandlerImpl;
import unnamed.ActivityServiceBinding;
import unnamed.AppActionBar;
import unnamed.HelpContextBinding;
import unnamed.MenuHelper;
import unnamed.ServiceActivity;
import unnamed.SquareMembersRouter;
import unnamed.StringResources;
import unnamed.SuperMenu;
import unnamed.UiResources;

/**
 * Settings screen for a square stream; the layout and SquareMembersRouter (the square's settings
 * fragment) provide the content,
 * so no fragment is added here.
 */
public class SquareStreamSettingsActivity extends ServiceActivity
    implements ActionBarHost {

  public SquareStreamSettingsActivity() {
    AccountHandlerImpl accountHandler = new AccountHandlerImpl(this, config);
    services.bind(AccountHandler.class, accountHandler);
    new HelpContextBinding(this, config, "android_communities");
    // Created against config but, unlike the host activities, not bound into services here.
    new ActivityServiceBinding(this, config);
    new SquareMembersRouter(this, config);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Content comes entirely from this layout; nothing depends on savedInstanceState.
    setContentView(UiResources.squareStreamSettingsLayout);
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
    // Only the title is set; styleActionBar is not applied and no up affordance is enabled here.
    actionBar.setTitleResource(StringResources.squareStreamSettingsTitle);
  }

  @Override
  public final void onRefreshActionBar(AppActionBar actionBar) {
    // no-op
  }

  /**
   * No items are shown or given handlers, not even help.
   */
  @Override
  public final void onBuildMenu(SuperMenu superMenu) {
    // no-op
  }

  @Override
  public final boolean onMenuItemSelected(MenuItem item) {
    return false;
  }
}
