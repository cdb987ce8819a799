package unnamed;

/** Hands out the settings fragment that the component graph holds. */
public interface SettingsFragmentProvider {
    SettingsFragment get();
}
