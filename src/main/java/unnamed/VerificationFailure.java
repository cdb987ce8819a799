package unnamed;

/**
 * The kinds of failure that a failure report names (2: an exception was reported); a report stores
 * the kind's number, which is the kind itself.
 */
public final class VerificationFailure {
    private VerificationFailure() {
    }

    public static int toNumber(int kind) {
        return kind;
    }
}
