package unnamed;

/**
 * Makes the executor that phenotype's snapshot updates run on: a pool of background threads
 * (ThreadPoolListeningExecutor), a new one at each get (ValueSources.cached keeps one).
 */
public final class DefaultExecutorSupplier implements ReadableValueSource {
    public static final DefaultExecutorSupplier INSTANCE = new DefaultExecutorSupplier();

    private DefaultExecutorSupplier() {
    }

    @Override
    public ListeningExecutor get() {
        return ThreadPoolListeningExecutor.create("PhenotypeSnapshot");
    }
}
