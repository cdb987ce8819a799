package unnamed;

/**
 * Builds a NetworkConfigurations. The batch size and the auto-sanitization switch must each be set
 * (bits 1 and 2 of setFields); the enablement is 1 (off) and the metric extension absent unless
 * set.
 */
public final class NetworkConfigurationsBuilder {
    public int enablement = 1;
    public int batchSize;
    public boolean enableUrlAutoSanitization;
    public Optional2 metricExtensionProvider = EmptyOptional.INSTANCE;
    public int setFields;

    /** The argument is not read; callers pass null. */
    public NetworkConfigurationsBuilder(Object unused) {
    }

    public final NetworkConfigurationsBuilder setEnableUrlAutoSanitization(boolean enable) {
        this.enableUrlAutoSanitization = enable;
        this.setFields |= 2;
        return this;
    }

    public final NetworkConfigurations build() {
        if ((this.setFields & 3) != 3) {
            StringBuilder missing = new StringBuilder();
            if ((this.setFields & 1) == 0) {
                missing.append(" batchSize");
            }
            if ((this.setFields & 2) == 0) {
                missing.append(" enableUrlAutoSanitization");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new NetworkConfigurations(this.enablement, this.batchSize,
                this.enableUrlAutoSanitization, this.metricExtensionProvider);
    }
}
