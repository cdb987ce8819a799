package unnamed;

import android.text.TextUtils;

/**
 * Restarts the loader of a request whose data loaded for another query than the request's filter
 * now has; a request made while a loader is being created is rejected. This job stood in
 * TaskRunnable (case 9), another class merged under that name.
 */
public final class LoaderRequestRestart implements Runnable {
    public final Object target;

    public LoaderRequestRestart(LoaderRequest target) {
        this.target = target;
    }

    @Override
    public final void run() {
        Object request;
        Object callbacks = request = this.target;
        LoaderRequest loaderRequest = (LoaderRequest)request;
        LoaderManager loaderManager = loaderRequest.loaderManager;
        int id = loaderRequest.id;
        LoaderStore store = loaderManager.store;
        // Touching loaders while one is being created is rejected outright rather than
        // deferred.
        if (store.creatingLoader) {
            throw new IllegalStateException("Called while creating a loader");
        } else {
            LoaderInfo info = store.getLoader(id);
            LoaderData data = (LoaderData)(info != null ? info.data : null);
            // A restart happens only when data has already loaded and its query differs from
            // the current filter; unloaded or missing data, or a matching query, leaves the
            // loader alone.
            if (data != null && data.loaded && !TextUtils.equals(data.query, loaderRequest.filter.query)) {
                // The flag is set before restartLoader so callbacks fired during the restart
                // can tell that a restart is in progress.
                loaderRequest.restarting = true;
                loaderRequest.loaderManager.restartLoader(loaderRequest.id, null, (LoaderCallbacks)callbacks);
                loaderRequest.restart();
            }

            return;
        }
    }
}
