package unnamed;

/**
 * CustomStreamsTransform's kind for a GunsRegistrationManager (its default case, with the
 * constructor that took the manager), which nothing built: it maps a cached value through
 * GunsTransform kind 19, which no file gives.
 */
public final class UnbuiltStreamsTransforms implements ClosingFunction {
    public final Object source;
    private final int caseId;

    public UnbuiltStreamsTransforms(GunsRegistrationManager source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object apply(PipelineCloser closer, Object input) {
        return ((CachedValue) input).map(new GunsTransform((GunsRegistrationManager) this.source, 19));
    }
}
