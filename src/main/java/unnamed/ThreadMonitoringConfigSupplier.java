/*
 * Resolves the one ThreadMonitoringConfiguration to use: the keys of a provided map are the
 * candidates, an empty map falls back to a default supplier, and more than one candidate is
 * rejected.
 */
package unnamed;

import java.util.Map;

public final class ThreadMonitoringConfigSupplier implements Factory2 {
    private final Provider2 configMapProvider;
    private final Provider2 defaultConfigProvider;

    public ThreadMonitoringConfigSupplier(Provider2 provider2, Provider2 provider22) {
        this.configMapProvider = provider2;
        this.defaultConfigProvider = provider22;
    }

    @Override // unnamed.Factory2
    public final ThreadMonitoringConfiguration get() {
        // Reads the FragmentProvider's instance field directly; the configurations are the map's
        // keys, not its values.
        Map map = (Map) ((FragmentProvider) this.configMapProvider).instance;
        Provider2 provider2 = this.defaultConfigProvider;
        ThreadMonitoringConfiguration configuration;
        // Zero keys take the default, one key is returned, two or more throw; e.g. a map with two
        // configuration keys fails with IllegalArgumentException.
        switch (map.size()) {
            case 0:
                // The default provider must be a DefaultConfigSupplier, or this cast throws.
                configuration = ((DefaultConfigSupplier) provider2).get();
                break;
            case 1:
                configuration = (ThreadMonitoringConfiguration) com.google.common.collect.Iterables.getOnlyElement(map.keySet());
                break;
            default:
                // The message carries the default provider's toString, not the conflicting keys.
                throw new IllegalArgumentException("More than 1 ThreadMonitoringConfiguration: ".concat(String.valueOf(provider2.toString())));
        }
        // getClass() works as a null check: a null default or null key throws NullPointerException
        // here.
        configuration.getClass();
        return configuration;
    }
}
