package unnamed;

import android.os.Bundle;

/**
 * The fragment of one section of the settings, named by its section id (none for the top
 * section); its component comes from its own context, as for the other injected fragments. Its
 * preference screen (PreferenceScreenFragment) is filled from the account's settings roster by the
 * sharing settings controller of its component, which loads the roster once the fragment starts.
 */
public final class SettingsFragment extends HiltSettingsFragment {

  /** The fragment of the section with the id. */
  public static SettingsFragment newInstance(String sectionId) {
    SettingsFragment fragment = new SettingsFragment();
    Bundle arguments = new Bundle();
    arguments.putString("section_id", sectionId);
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  protected final ComponentContextManager createComponentManager() {
    return new ComponentContextManager(this) {
      @Override
      protected Object createComponent(Fragment fragment) {
        return new SettingsFragmentComponent(fragment);
      }
    };
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    PreferenceScreenFragment screens = new PreferenceScreenFragment(this, lifecycleDispatcher);
    screens.listenerHolder = new PreferenceChildHolder(screens,
        getArguments() == null ? null : getArguments().getString("section_id"));
    lifecycleDispatcher.dispatchCreatePreferences();
    ((SettingsFragmentComponent) generatedComponent()).sharingSettingsController(screens).loadSharingRoster();
  }
}
