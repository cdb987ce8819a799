/*
 * Hosts the settings screen. registerModules binds the lifecycle-tied helper as the
 * PreferenceScreenProvider, and run shows a new SettingsFragment through that same helper.
 */
package unnamed;

import android.os.Bundle;

public final class SettingsHostFragment extends ActionFragment implements PrefsCallback {

  private final PreferenceFragmentHelper tabController;

  public SettingsHostFragment() {
    super();
    this.tabController = new PreferenceFragmentHelper(this, this.lifecycleDispatcher);
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    this.tabController.showFragment(new SettingsFragment());
  }

  /** {@inheritDoc} */
  @Override
  protected final void registerModules(Bundle bundle) {
    super.registerModules(bundle);
    // The binding happens after the parent registers its modules.
    this.moduleRegistry.bind(PreferenceScreenProvider.class, this.tabController);
  }

}
