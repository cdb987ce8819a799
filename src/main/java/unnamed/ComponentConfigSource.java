/*
 * Supplies a Config by reading the wrapped provider's AccountSession, casting its host's generated
 * component to ConfigSource and returning that config, failing with NullPointerException when it
 * is null.
 */
package unnamed;

public final class ComponentConfigSource implements Factory2 {
    private final Provider2 component;

    public ComponentConfigSource(Provider2 component) {
        this.component = component;
    }

    @Override
    public final Config get() {
        AccountSession session = (AccountSession) component.get();
        ConfigSource source = (ConfigSource) ((ComponentHolder) session.host).generatedComponent();
        Config config = source.getConfig();
        config.getClass();
        return config;
    }
}
