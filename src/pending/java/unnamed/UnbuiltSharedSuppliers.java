package unnamed;

/**
 * The suppliers of SharedSupplier that nothing reads (moved from its ids 4 and 11): a new network
 * capturer, and the fallback values.
 */
public final class UnbuiltSharedSuppliers implements SupplierHolder {
    public static final UnbuiltSharedSuppliers fallbackSupplier = new UnbuiltSharedSuppliers(11);
    public static final UnbuiltSharedSuppliers networkCapturerSupplier = new UnbuiltSharedSuppliers(4);
    private final int id;

    private UnbuiltSharedSuppliers(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 4:
                return NetworkCapturer.create();
            default:
                return FallbackValues.get();
        }
    }
}
