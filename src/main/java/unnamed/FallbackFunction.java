package unnamed;

/**
 * The steps of a flag sync, chosen by kind: 10 keeps the fetched flags (AccountSyncer), 11 reads
 * an account that the flag service could not authenticate as none (PhenotypeAccountSync).
 */
public final class FallbackFunction implements Function2 {
    private final Object owner;
    private final int kind;

    public FallbackFunction(AccountSyncer owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public FallbackFunction(PhenotypeAccountSync owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 10:
                return ((AccountSyncer) owner).storeSnapshot((FlagsResponse) input);
            case 11:
                return EmptyOptional.INSTANCE;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
