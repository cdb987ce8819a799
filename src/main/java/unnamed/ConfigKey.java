package unnamed;

/**
 * Keys of the app's configuration that its build may set: each is read from the system property
 * "config." plus its name (for example config.PLUS_STATICMAPS_API_KEY), empty where none is set.
 */
public enum ConfigKey {
    PLUS_STATICMAPS_API_KEY;

    public String value() {
        return System.getProperty("config." + name(), "");
    }
}
