package unnamed;

/** Answers that a failed future is replaced with (Futures2.catching). */
public final class Fallbacks {
    /** Null in place of the failure, so that the optional part is left out. */
    public static final Function2 NULL_FALLBACK = failure -> null;

    private Fallbacks() {
    }
}
