package unnamed;

/**
 * Data read from local storage under a key: both the cached value and a fresh fetch read the store
 * again through the supplier, as no server stands behind the key.
 */
public final class TransformedOperation implements DataSource {
    private final FutureStepSupplier supplier;
    private final Object key;

    public TransformedOperation(FutureStepSupplier supplier, Object key) {
        this.supplier = supplier;
        this.key = key;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public ValueSet createSource() {
        return ValueSet.of(supplier.evaluate());
    }

    @Override
    public ListenableFuture fetch() {
        return supplier.evaluate();
    }
}
