package unnamed;

import android.content.Context;

/**
 * Keeps the options asked for (requestedOptions) in step with the server: when the store has no
 * file for them (ProcessingTask kind 7) or reads them incomplete (kind 9), fallback fetches them
 * from service (kind 8); where the server has none of them, the pending action runs and the store
 * is read again (AsyncDispatchFunction kind 5).
 */
public final class OptionsSync {
    public final Context context;
    public final OptionsService service;
    public final OptionsStore store;
    public final PendingUriAction pendingAction;
    public final ChoiceOption requestedOptions;

    public OptionsSync(Context context, OptionsService service, OptionsStore store, PendingUriAction pendingAction,
            ChoiceOption requestedOptions) {
        this.context = context;
        this.service = service;
        this.store = store;
        this.pendingAction = pendingAction;
        this.requestedOptions = requestedOptions;
    }

    public static boolean isComplete(LoadResult result) {
        return result != null && result.isComplete();
    }

    public final ListenableFuture fallback() {
        return Futures2.transformAsync(FutureUtils2.immediateFuture(requestedOptions), new ProcessingTask(this, 8), DirectExecutor.INSTANCE);
    }
}
