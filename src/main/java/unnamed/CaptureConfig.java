package unnamed;

/** The performance monitor's settings for timers (captured durations): whether they are recorded. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class CaptureConfig {
    public final boolean enabled;

    private CaptureConfig(boolean enabled) {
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

        public CaptureConfig build() {
            return new CaptureConfig(enabled);
        }
    }
}
