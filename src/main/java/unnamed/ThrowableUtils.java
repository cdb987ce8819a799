package unnamed;

/**
 * The throwable helpers' holder. Its marker is read where a walk to an exception's root cause starts
 * (ProcessingTask), which loads this class first; it holds no state.
 */
public final class ThrowableUtils {
    public static final int marker = 0;

    private ThrowableUtils() {
    }
}
