package unnamed;

/**
 * The kinds of failed remote call that the people sheet logs: the canonical status codes as
 * StatusCodes counts them (1 OK to 17 UNAUTHENTICATED: the wire code plus one), and 18 for a
 * failure that names no status. An error's kind is the one whose prefix starts its message.
 */
public final class RpcErrorType {
    private static final String[] PREFIXES = {
        "OK", "CANCELLED", "UNKNOWN", "INVALID_ARGUMENT", "DEADLINE_EXCEEDED", "NOT_FOUND",
        "ALREADY_EXISTS", "PERMISSION_DENIED", "RESOURCE_EXHAUSTED", "FAILED_PRECONDITION",
        "ABORTED", "OUT_OF_RANGE", "UNIMPLEMENTED", "INTERNAL", "UNAVAILABLE", "DATA_LOSS",
        "UNAUTHENTICATED", "UNRECOGNIZED"};

    private RpcErrorType() {
    }

    /** Every kind, 1 to 18, in order. */
    public static int[] allTypes() {
        int[] types = new int[PREFIXES.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = i + 1;
        }
        return types;
    }

    /** The start of the message of an error of the given kind; 0 (no kind) has none. */
    public static String prefixOf(int type) {
        if (type < 1 || type > PREFIXES.length) {
            throw new IllegalArgumentException("No RPC error type " + type);
        }
        return PREFIXES[type - 1];
    }
}
