/*
 * Fragment exposing a public SettingsStore field; its constructor calls init().
 */
package unnamed;

public final class ConfigHolder3 extends BaseFragment {
    public SettingsStore config;

    public ConfigHolder3() {
        init();
    }
}
