package unnamed;

/** The performance monitor's settings for batching its metrics before they are sent: whether it batches. Built off unless enabled (the default that ComponentProvider2 gives). */
public final class BatchConfig {
    public final boolean enabled;

    private BatchConfig(boolean enabled) {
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

        public BatchConfig build() {
            return new BatchConfig(enabled);
        }
    }
}
