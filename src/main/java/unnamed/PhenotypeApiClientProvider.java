/*
 * Factory that builds a new PhenotypeApiClient on every get, using the Context that
 * contextProvider supplies.
 */
package unnamed;

public final class PhenotypeApiClientProvider
    implements Factory2
{

    private final Provider2 contextProvider;

    public PhenotypeApiClientProvider(Provider2 provider2)
    {
        contextProvider = provider2;
    }

    @Override
    public final PhenotypeApiClient get()
    {
        // contextProvider must be a ContextSupplier, or this cast throws.
        return Phenotype.getClient(((ContextSupplier)contextProvider).get());
    }
}
