package unnamed;

/** Provides the config value. */
public interface ConfigProvider3 {
    /**
     * Single abstract method, so a lambda can supply the ConfigValue.
     */
    ConfigValue getConfigValue();
}
