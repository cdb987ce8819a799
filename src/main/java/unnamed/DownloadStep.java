package unnamed;

/**
 * Kind 17: runs when another app tells that it wrote the file of a multi-app data store; the
 * store's cached message is dropped, so that the next read takes the new one.
 */
public final class DownloadStep implements Runnable {
    private final UriReader store;
    private final int kind;

    public DownloadStep(UriReader store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final void run() {
        store.store.invalidate();
    }
}
