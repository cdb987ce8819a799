package unnamed;

import android.support.v4.app.LoaderManager;

/**
 * The loader callbacks of one loader id of a LoaderManager; TaskRunnable (case 9) restarts the
 * loader when its loaded query no longer matches the filter.
 */
public abstract class LoaderRequest implements LoaderCallbacks {
    public final LoaderManager loaderManager;
    public final int id;
    /** Set while the loader restarts, so callbacks fired meanwhile can tell. */
    public boolean restarting;

    protected LoaderRequest(LoaderManager loaderManager, int id) {
        this.loaderManager = loaderManager;
        this.id = id;
    }

    public abstract void restart();
}
