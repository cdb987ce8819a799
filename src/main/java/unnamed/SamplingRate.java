package unnamed;

/**
 * The error type that an availability report carries (Config2.priority). Types are passed around
 * as 1-based values (FunctionSender starts at 2, ErrorTypes gives the others); the report stores
 * them zero-based, as Indexes does for result codes.
 */
public final class SamplingRate {
    private SamplingRate() {}

    public static int forNumber(int type) {
        return type - 1;
    }
}
