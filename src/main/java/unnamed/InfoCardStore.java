package unnamed;

import java.util.concurrent.Executor;

/** The stored state of a screen's info cards, such as which of them were acknowledged. */
public final class InfoCardStore {
    private final ManagedDataStore store;

    public InfoCardStore(ManagedDataStore store) {
        this.store = store;
    }

    /** The stored state (a ModerationDialogState: which info cards were acknowledged). */
    public final ListenableFuture read() {
        return store.get();
    }

    /** Applies the change (it marks a card acknowledged) to the stored state. */
    public final ListenableFuture acknowledgeInfoCard(Function2 change, Executor executor) {
        return store.update(change, executor);
    }
}
