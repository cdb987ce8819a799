package unnamed;

/**
 * Small functions that futures are mapped through; CREATE_CALL_CONTEXT turns the end of a sync
 * run into the sync worker's result: it ran (true).
 */
public final class MiscFunctions implements Function2 {
    public static final MiscFunctions CREATE_CALL_CONTEXT = new MiscFunctions(0);

    private final int kind;

    private MiscFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        return Boolean.TRUE;
    }
}
