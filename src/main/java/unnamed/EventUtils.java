package unnamed;

/** Sends a sender's metrics event once the work that it measures is done, however it ended. */
public final class EventUtils {
    private EventUtils() {
    }

    public static void trackCompletion(EventSender sender, ListenableFuture work) {
        work.addListener(sender::send, DirectExecutor.INSTANCE);
    }

    public static void track(EventSender sender, ListenableFuture work) {
        trackCompletion(sender, work);
    }
}
