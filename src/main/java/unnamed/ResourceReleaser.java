package unnamed;

/**
 * Lets go of a held resource (TaskRunnable case 6): a services API connection is released, any
 * other Closeable closed.
 */
public final class ResourceReleaser {
    private ResourceReleaser() {
    }

    public static void release(Object resource) {
        if (resource instanceof ApiConnection) {
            ((ApiConnection) resource).release();
        } else {
            ClearableModel.closeQuietly(resource);
        }
    }
}
