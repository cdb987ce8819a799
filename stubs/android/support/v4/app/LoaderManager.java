// Stand-in for android.support.v4.app.LoaderManager (Android support library, not fetched).
// Wraps the framework android.app.LoaderManager of an activity or fragment; support loaders are
// framework loaders (see android.support.v4.content.Loader), and the support callbacks are
// handed on through an adapter.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

public class LoaderManager {
    /** The callbacks through which a client creates its loader and takes its results. */
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    private final android.app.LoaderManager manager;

    LoaderManager(android.app.LoaderManager manager) {
        this.manager = manager;
    }

    /** The loader manager of the fragment. */
    public static LoaderManager getInstance(Fragment fragment) {
        return fragment.getLoaderManager();
    }

    /** The loader manager of the activity. */
    public static LoaderManager getInstance(FragmentActivity activity) {
        return activity.getSupportLoaderManager();
    }

    /** The loader manager of a framework activity (one that is no FragmentActivity). */
    public static LoaderManager getInstance(android.app.Activity activity) {
        return new LoaderManager(activity.getLoaderManager());
    }

    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return (Loader<D>) manager.initLoader(id, args, new Callbacks<D>(callbacks));
    }

    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callbacks) {
        return (Loader<D>) manager.restartLoader(id, args, new Callbacks<D>(callbacks));
    }

    public void destroyLoader(int id) {
        manager.destroyLoader(id);
    }

    public <D> Loader<D> getLoader(int id) {
        return (Loader<D>) manager.<D>getLoader(id);
    }

    private static final class Callbacks<D>
            implements android.app.LoaderManager.LoaderCallbacks<D> {
        private final LoaderCallbacks<D> callbacks;

        Callbacks(LoaderCallbacks<D> callbacks) {
            this.callbacks = callbacks;
        }

        @Override
        public android.content.Loader<D> onCreateLoader(int id, Bundle args) {
            return callbacks.onCreateLoader(id, args);
        }

        @Override
        public void onLoadFinished(android.content.Loader<D> loader, D data) {
            callbacks.onLoadFinished((Loader<D>) loader, data);
        }

        @Override
        public void onLoaderReset(android.content.Loader<D> loader) {
            callbacks.onLoaderReset((Loader<D>) loader);
        }
    }
}
