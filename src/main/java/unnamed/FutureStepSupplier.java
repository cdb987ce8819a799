package unnamed;

/** Reads a stored value again each time it is asked, as a closing pipeline. */
public interface FutureStepSupplier {
    ClosingPipeline evaluate();
}
