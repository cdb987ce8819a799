package unnamed;

/** The thread monitoring settings that the app binds: whether the pools' threads are watched. */
public final class ThreadConfig extends ExecutorMonitor {
    public final boolean enabled;

    private ThreadConfig(boolean enabled) {
        super(enabled ? Optional2.of(Boolean.TRUE) : Optional2.absent());
        this.enabled = enabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds the settings; monitoring is off unless enabled. */
    public static final class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ThreadConfig build() {
            return new ThreadConfig(enabled);
        }
    }
}
