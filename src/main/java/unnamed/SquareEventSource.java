package unnamed;

import java.util.concurrent.Executor;

/** The events of a square: the lazily made source, the provider of the later ones, an optional override and the executor that delivers them. */
public final class SquareEventSource {
    private final LazyHandle source;
    private final Provider2 updates;
    private final Optional2 override;
    private final Executor executor;

    public SquareEventSource(LazyHandle source, Provider2 updates, Optional2 override, Executor executor) {
        this.source = source;
        this.updates = updates;
        this.override = override;
        this.executor = executor;
    }
}
