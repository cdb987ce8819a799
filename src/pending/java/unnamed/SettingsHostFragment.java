package unnamed;

import android.os.Bundle;

/**
 * Host fragment that shows SettingsFragment through its preference helper.
 */
public final class SettingsHostFragment extends ActionFragment implements PrefsCallback {

  private final PreferenceFragmentHelper tabController;

  public SettingsHostFragment() {
    super();
    this.tabController = new PreferenceFragmentHelper(this, this.lifecycle);
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    this.tabController.showFragment(new SettingsFragment());
  }

  /** {@inheritDoc} */
  @Override
  protected final void onBindComponents(Bundle bundle) {
    super.onBindComponents(bundle);
    this.binder.bind(PreferenceScreenProvider.class, this.tabController);
  }

}
