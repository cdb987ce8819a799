package unnamed;

/** The performance monitor's settings for reporting its metrics: whether it reports. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class ReportConfig {
    public final boolean enabled;

    private ReportConfig(boolean enabled) {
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

        public ReportConfig build() {
            return new ReportConfig(enabled);
        }
    }
}
