/*
 * Startup-metric configuration that is enabled only when built through the two-argument
 * constructor, carrying optional metric-extension and custom-timestamp providers.
 */
package unnamed;

public final class StartupConfigurations implements Configurations {
    /**
     * 1 means enabled; the no-arg constructor leaves 0, so isEnabled returns false.
     */
    private int enablement;
    public Optional2 metricExtensionProvider;
    public Optional2 customTimestampProvider;

    public StartupConfigurations() {
    }

    @Override
    public final int getPriority() {
        // Integer.MAX_VALUE ranks this above any other int priority.
        return Integer.MAX_VALUE;
    }

    @Override
    public final boolean isEnabled() {
        return this.enablement == 1;
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StartupConfigurations)) {
            return false;
        }
        object = (StartupConfigurations) object;
        int n = this.enablement;
        int n2 = ((StartupConfigurations) object).enablement;
        if (n == 0) {
            throw null;
        }
        // Equal only when the other instance is enabled and both providers match by their own
        // equals.
        if (n2 != 1) {
            return false;
        }
        return this.metricExtensionProvider.equals(((StartupConfigurations) object).metricExtensionProvider) && this.customTimestampProvider.equals(((StartupConfigurations) object).customTimestampProvider);
    }

    public final int hashCode() {
        Utils.checkEnumValue(this.enablement);
        // Every instance gets the same hash, so equal objects always share a hash.
        return 395873938;
    }

    public final String toString() {
        // Enablement.name turns the int code into its name.
        return new StringBuilder("StartupConfigurations{enablement=").append(Enablement.name(this.enablement)).append(", metricExtensionProvider=").append(this.metricExtensionProvider).append(", customTimestampProvider=").append(this.customTimestampProvider).append("}").toString();
    }

    public StartupConfigurations(Optional2 metricExtensionProvider, Optional2 customTimestampProvider) {
        this.enablement = 1;
        this.metricExtensionProvider = metricExtensionProvider;
        this.customTimestampProvider = customTimestampProvider;
    }
}
