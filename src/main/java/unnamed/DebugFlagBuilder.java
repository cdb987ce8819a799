package unnamed;

/** Makes the {@link DebugFlag} of a system property key, such as "debug.plus.some_switch". */
public final class DebugFlagBuilder {
    private final String key;

    public DebugFlagBuilder(String key) {
        this.key = key;
    }

    public DebugFlag build() {
        return new DebugFlag(key);
    }
}
