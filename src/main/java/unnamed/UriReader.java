package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Reads the file of a data store that other apps may write too: store reads and writes it,
 * multiAppStore carries the broadcasts by which the apps tell each other of a write, and sequencer
 * queues the recoveries of a corrupt file through retryHandler (a CorruptionHandler, where there is
 * one; TaskRunner kinds 7 and 8).
 */
public final class UriReader {
    public final DataStoreSpec store;
    public final MultiAppStore multiAppStore;
    public final TaskSequencer sequencer = new TaskSequencer();
    public final ListenableFuture uriFuture;
    public final Optional2 retryHandler;
    public final Executor executor;

    public UriReader(DataStoreSpec store, MultiAppStore multiAppStore) {
        this.store = store;
        this.multiAppStore = multiAppStore;
        this.uriFuture = store.uri;
        this.retryHandler = store.corruptionHandler;
        this.executor = store.executor;
    }

    public final GeneratedMessage read(Uri uri) throws IOException {
        return store.readUri(uri);
    }

    /** A read error that recovery cannot help: one that says a retry is due, itself or its cause. */
    public static boolean isUnrecoverable(IOException e) {
        return e instanceof RetryableError || e.getCause() instanceof RetryableError;
    }
}
