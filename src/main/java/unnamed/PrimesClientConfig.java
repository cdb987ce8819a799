package unnamed;

/** The performance monitor's settings for its client (ComponentProvider2 kind 0, ClientConfigFactory; the services API client's ClientConfig is another class): whether it is on. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class PrimesClientConfig {
    public final boolean enabled;

    private PrimesClientConfig(boolean enabled) {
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

        public PrimesClientConfig build() {
            return new PrimesClientConfig(enabled);
        }
    }
}
