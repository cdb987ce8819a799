package unnamed;

/**
 * Checks that the source of a consent verifier is given.
 * Split off ConsentHelpers, a class merged under that name (see README, "Left out").
 */
public final class VerifierSourceCheck {
    public VerifierSourceCheck(ndh source) {
        ArgumentChecks.checkNotNull(source);
    }

}
