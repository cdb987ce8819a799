package unnamed;

import android.os.Bundle;

/**
 * The fragment of one section of the settings, named by its section id (none for the top
 * section); its component comes from its own context, as for the other injected fragments.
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
    return new ComponentContextManager(this);
  }
}
