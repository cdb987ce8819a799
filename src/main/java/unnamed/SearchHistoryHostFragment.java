/*
 * Hosts the search-history screen. registerModules binds the lifecycle-tied helper as the
 * PreferenceScreenProvider, and run shows a new SearchHistoryFragment through that same helper.
 */
package unnamed;

import android.os.Bundle;

public final class SearchHistoryHostFragment extends ActionFragment implements PrefsCallback {

  private final PreferenceFragmentHelper tabController;

  public SearchHistoryHostFragment() {
    super();
    this.tabController = new PreferenceFragmentHelper(this, this.lifecycleDispatcher);
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    this.tabController.showFragment(new SearchHistoryFragment());
  }

  /** {@inheritDoc} */
  @Override
  protected final void registerModules(Bundle bundle) {
    super.registerModules(bundle);
    // The binding happens after the parent registers its modules.
    this.moduleRegistry.bind(PreferenceScreenProvider.class, this.tabController);
  }
}
