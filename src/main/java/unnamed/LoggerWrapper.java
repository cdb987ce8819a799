package unnamed;

/** A logger (its provider) of the given kind, as a store that ServiceFactory5 makes logs through. */
public final class LoggerWrapper {
    public final Provider logger;
    public final int kind;

    public LoggerWrapper(Provider logger, int kind) {
        this.logger = logger;
        this.kind = kind;
    }
}
