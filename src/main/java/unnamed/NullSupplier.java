package unnamed;

/** Supplies null on each get(): no value (PeriodicFlusher's state while there is none). */
public final class NullSupplier implements SupplierHolder {
    public static final NullSupplier INSTANCE = new NullSupplier();

    private NullSupplier() {
    }

    @Override
    public Object get() {
        return null;
    }
}
