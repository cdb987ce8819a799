package unnamed;

/**
 * Supplies a flag sync's values; kind 12 (PhenotypeAccountSync's lazy map): the flags that the
 * last sync kept.
 */
public final class SupplierFactory implements SupplierHolder {
    private final Object owner;
    private final int kind;

    public SupplierFactory(PhenotypeAccountSync owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 12:
                return ((PhenotypeAccountSync) owner).syncer.loadSnapshot();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
