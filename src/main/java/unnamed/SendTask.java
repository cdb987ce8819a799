package unnamed;

/**
 * Sends an event once the future that it is added to as a listener is done
 * (LazyInitLock.attachResultHandler, kind 18, the one kind that any file makes).
 */
public final class SendTask implements Runnable {
    private final EventSender sender;
    private final int kind;

    public SendTask(EventSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public void run() {
        sender.send();
    }
}
