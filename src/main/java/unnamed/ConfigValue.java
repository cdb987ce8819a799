package unnamed;

/** A value whose update runs later; pending stays set until that update has run. */
public final class ConfigValue {
    public volatile boolean pending;
}
