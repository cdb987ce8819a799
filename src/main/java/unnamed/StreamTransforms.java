package unnamed;

/** Closing steps that turn a loaded stream into the stream data sources' value. */
public final class StreamTransforms {
    private StreamTransforms() {
    }

    /**
     * A loaded stream (its RelationalStreamData, or null when none came) as the value that a stream's
     * data source hands out: an Optional2 of it, as {@link StreamResultFunctions#UNWRAP} reads it.
     */
    public static final ClosingFunction TO_CLOSING_RESULT = (closer, input) -> Optional2.fromNullable(input);
}
