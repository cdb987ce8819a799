package unnamed;

/**
 * Runs a storage's follow-up step on its executor once a task finishes (moved from
 * AsyncDispatchFunction case 19, with its FileStorage constructor, which nothing calls).
 */
public final class StorageFollowUpFunction implements AsyncFunction {
    public final Object primary;
    public final Object secondary;

    public StorageFollowUpFunction(FileStorage primary, ListenableFuture secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        try {
            FileStorage exceptionCallback = (FileStorage) this.primary;
            ListenableFuture asyncTask = (ListenableFuture) this.secondary;
            Void nothing = (Void) input;
            // Runs on the storage executor, not directly, so the follow-up step leaves the
            // caller's thread.
            return Futures2.transformAsync(asyncTask, TraceWrappers.wrapAsyncFunction(new StorageFunction(exceptionCallback, 2)), exceptionCallback.executor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
