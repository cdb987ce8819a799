package unnamed;

/**
 * The canonical status codes of a failed RPC, as the callers count them: the code written on the
 * wire (0 OK to 16 UNAUTHENTICATED) plus one, and 0 for a number outside that range.
 */
public final class StatusCodes {
    private StatusCodes() {
    }

    public static int toCanonical(int value) {
        return value >= 0 && value <= 16 ? value + 1 : 0;
    }
}
