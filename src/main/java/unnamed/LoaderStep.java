package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/**
 * The steps of a data store's read and of the device's account load. Kind 4 (given the uri) starts
 * the read with recovery (TaskRunner kind 10) on the store's executor; kind 5 reads again once a
 * CorruptionHandler has recovered. Kind 13 keeps the accounts that the sources gave; kind 14 gives
 * the accounts kept.
 */
public final class LoaderStep implements AsyncFunction {
    private final Object owner;
    private final int kind;

    public LoaderStep(DataStoreSpec store, int kind) {
        this.owner = store;
        this.kind = kind;
    }

    public LoaderStep(DeviceContext context, int kind) {
        this.owner = context;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        switch (kind) {
            case 4: {
                DataStoreSpec store = (DataStoreSpec) owner;
                return FutureUtils2.submitAsync(new TaskRunner(store, 10), store.executor);
            }
            case 5: {
                DataStoreSpec store = (DataStoreSpec) owner;
                return FutureUtils2.immediateFuture(store.readUri((Uri) FutureUtils2.getDone(store.uri)));
            }
            case 13:
                ((DeviceContext) owner).keepAccounts(ImmutableList.copyOf((Iterable) input));
                return DoneFuture.EMPTY;
            default:
                return ((DeviceContext) owner).storedAccounts();
        }
    }
}
