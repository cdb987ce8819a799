package unnamed;

/** The performance monitor's settings for the sampling profiler: whether it samples. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class SamplerConfig {
    public final boolean enabled;

    private SamplerConfig(boolean enabled) {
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

        public SamplerConfig build() {
            return new SamplerConfig(enabled);
        }
    }
}
