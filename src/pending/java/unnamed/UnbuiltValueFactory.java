package unnamed;

/**
 * Kind 18 of ValueFactory, which only KeyHolder18 builds, whose key nothing reads (moved out, see
 * README, "Left out"): the provider of IndexedProvider's kind 9 made without a delegate, a form that
 * IndexedProvider does not have.
 */
public final class UnbuiltValueFactory implements Factory2 {
    @Override
    public final Object get() {
        return new IndexedProvider(9);
    }
}
