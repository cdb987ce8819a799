package unnamed;

/** The headers that a call is started with. */
public final class CallMetadata {}
