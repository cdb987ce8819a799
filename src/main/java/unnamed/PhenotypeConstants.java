package unnamed;

/** Constants of the flag runtime. */
public final class PhenotypeConstants {
    /** The message of the store of synced accounts (PhenotypeStorage). */
    public static final GeneratedMessage SCOPE = SyncedFlagAccounts.DEFAULT_INSTANCE;

    private PhenotypeConstants() {
    }
}
