package unnamed;

/**
 * Runs after a flag update (DispatchAsyncFunction case 5); kind 1 commits the update's serialized
 * flags for the package to the flag service.
 */
public final class CommitFlagsTask implements AsyncFunction {
    private final PhenotypeApiClient client;
    private final String packageName;
    private final byte[] serialized;
    private final int kind;

    public CommitFlagsTask(PhenotypeApiClient client, String packageName, byte[] serialized, int kind) {
        this.client = client;
        this.packageName = packageName;
        this.serialized = serialized;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object updated) {
        switch (kind) {
            case 1:
                // Type 0 and no named values: the serialized flags carry the whole commit.
                return PhenotypeClient.wrapTask(client.commitFlags(packageName, 0, null, serialized));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
