package unnamed;

/**
 * Closes a resource at the end of a block: when the block failed, a failure to close is added to
 * the block's error instead of replacing it.
 */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable failure) {
        if (failure != null) {
            try {
                resource.close();
            } catch (Throwable closeFailure) {
                failure.addSuppressed(closeFailure);
            }
            return;
        }
        try {
            resource.close();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
