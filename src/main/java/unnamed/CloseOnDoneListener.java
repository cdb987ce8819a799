package unnamed;

/** Closes an AsyncCloseable when the future that it follows is done. */
public final class CloseOnDoneListener implements Runnable {
    private final AsyncCloseable closeable;

    public CloseOnDoneListener(AsyncCloseable closeable) {
        this.closeable = closeable;
    }

    @Override
    public void run() {
        closeable.close();
    }
}
