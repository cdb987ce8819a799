/*
 * Immutable value holding the network-metric settings (enablement code, batch size, URL
 * auto-sanitization flag and an optional metric extension provider), with equality, hashing and a
 * readable dump. createDefaultBuilder gives the starting builder, isEnabled reads the enablement
 * code, and getMaxCount puts no limit on the count.
 */
package unnamed;

public final class NetworkConfigurations implements Configurations {
    private int enablement;
    public int batchSize;
    public boolean enableUrlAutoSanitization;
    private Optional2 metricExtensionProvider;

    public NetworkConfigurations() {
    }

    /**
     * Defaults are auto-sanitization off, batch size 50, an empty extension provider and
     * enablement code 1, which isEnabled does not treat as enabled.
     */
    public static final NetworkConfigurationsBuilder createDefaultBuilder() {
        NetworkConfigurationsBuilder builder = new NetworkConfigurationsBuilder(null);
        builder.setEnableUrlAutoSanitization(false);
        builder.batchSize = 50;
        // batchSize is assigned straight to the field rather than through a setter, so bit 0 of
        // setFields is set here by hand.
        builder.setFields |= 1;
        builder.metricExtensionProvider = EmptyOptional.INSTANCE;
        builder.enablement = 1;
        return builder;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof NetworkConfigurations) {
            NetworkConfigurations other = (NetworkConfigurations) obj;
            // 0 stands for an unset enablement
            if (enablement == 0) {
                throw null;
            }
            // All four fields must match, including the extension provider, which hashCode leaves
            // out; objects that are equal still hash alike.
            return enablement == other.enablement
                && batchSize == other.batchSize
                && enableUrlAutoSanitization == other.enableUrlAutoSanitization
                && metricExtensionProvider.equals(other.metricExtensionProvider);
        }
        return false;
    }

    public final int hashCode() {
        int result = enablement;
        Utils.checkEnumValue(result);
        result ^= 1000003;
        result *= 1000003;
        result ^= batchSize;
        result *= -721379959;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result ^= (enableUrlAutoSanitization ? 1231 : 1237);
        result *= 1000003;
        // The closing XOR with a constant stands in for the fields not mixed in, so they add the
        // same bits to every hash.
        result ^= 0x79a31aac;
        return result;
    }

    public final String toString() {
        String enablementStr = Enablement.nameOf(enablement);
        return "NetworkConfigurations{enablement=" + enablementStr
            + ", batchSize=" + batchSize
            + ", urlSanitizer=null"
            + ", enableUrlAutoSanitization=" + enableUrlAutoSanitization
            + ", metricExtensionProvider=" + metricExtensionProvider
            + "}";
    }

    public NetworkConfigurations(int enablement, int batchSize, boolean enableUrlAutoSanitization, Optional2 metricExtensionProvider) {
        this.enablement = enablement;
        this.batchSize = batchSize;
        this.enableUrlAutoSanitization = enableUrlAutoSanitization;
        this.metricExtensionProvider = metricExtensionProvider;
    }

    @Override
    public final boolean isEnabled() {
        // Only enablement code 3 counts as enabled; the default 1 does not.
        return enablement == 3;
    }

    @Override
    public final int getMaxCount() {
        // No cap on the count, so callers never stop on a size limit.
        return Integer.MAX_VALUE;
    }
}
