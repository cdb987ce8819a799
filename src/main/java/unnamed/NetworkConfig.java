package unnamed;

/** The performance monitor's settings for the network metric: whether network requests are measured. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class NetworkConfig {
    public final boolean enabled;

    private NetworkConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public NetworkConfig build() {
            return new NetworkConfig(enabled);
        }
    }
}
