package unnamed;

/** Functions on the results of stream loads. */
public final class StreamFunctions {
    /** A prefetch keeps only the completion of the load: its result is null. */
    public static final Function2 TO_RESULT = loaded -> null;

    private StreamFunctions() {
    }
}
