package unnamed;

import android.content.Context;

/**
 * One run of the sync task service, on the sync executor: starts the sync task that the service's
 * provider gives and waits for it to finish, handing back its result.
 */
public final class SyncTaskCallable implements java.util.concurrent.Callable<Object> {
    private final Context context;
    private final Provider2 syncTaskProvider;

    public SyncTaskCallable(com.google.apps.tiktok.sync.impl.SyncGcoreGcmTaskService service) {
        this.context = service;
        this.syncTaskProvider = service.syncTaskProvider;
    }

    @Override
    public Object call() throws Exception {
        return ((SyncTask) syncTaskProvider.get()).start(context).get();
    }
}
