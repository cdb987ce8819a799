package unnamed;

/**
 * Loads a profile's lookup result (moved from ResultSupplier's default kind, with its ObjectPair
 * and ProfileData constructor, which nothing calls).
 */
public final class ProfileLookupSupplier implements FutureStepSupplier {
    private final int kind;
    public final Object primary;
    public final Object secondary;

    public ProfileLookupSupplier(ObjectPair objectPair, ProfileData profileData, int kind) {
        this.kind = kind;
        this.secondary = objectPair;
        this.primary = profileData;
    }

    @Override
    public final ClosingPipeline evaluate() {
        switch (kind) {
            default:
                // Any kind other than 0 or 1 requires the ObjectPair and ProfileData constructor.
                return ClosingPipeline.from(Futures2.transform(((ObjectPair) this.secondary).fetch((ProfileData) this.primary), LookupFunctions.TO_RESULT, DirectExecutor.INSTANCE));
        }
    }
}
