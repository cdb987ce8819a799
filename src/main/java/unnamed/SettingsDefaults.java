package unnamed;

/** The default settings that ConstantProvider's kind 5 hands out: one shared instance. */
public final class SettingsDefaults {
    public static final SettingsDefaults DEFAULT = new SettingsDefaults();

    private SettingsDefaults() {
    }
}
