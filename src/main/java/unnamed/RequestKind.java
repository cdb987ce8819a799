package unnamed;

/** The kinds of request that a RequestHeader names. */
public final class RequestKind {
    private RequestKind() {
    }

    /** The kind that the number of a target type stands for: the same number (no file gives another mapping). */
    public static int toValue(int number) {
        return number;
    }
}
