/*
 * Adapts LoaderCallbacks for a single loader, ignoring the id and reporting both finished loads
 * and resets through onDataChanged, with null meaning reset.
 */
package com.google.android.apps.circles.loaders;

public abstract class SingleLoaderCallbacks<T> implements LoaderManager.LoaderCallbacks<T> {
    public Loader<T> onCreateLoader(int id) {
        return onCreateLoader();
    }

    public void onLoadFinished(Loader<T> loader, T data) {
        onDataChanged(data);
    }

    public void onLoaderReset(Loader<T> loader) {
        onDataChanged(null);
    }

    protected abstract Loader<T> onCreateLoader();
    protected abstract void onDataChanged(T data);
}
