/*
 * Forwards each loader callback unchanged to the callbacks given at construction, which must not
 * be null. Subclasses override single callbacks to add behavior and call super to keep forwarding.
 */
package com.google.android.apps.plus.content;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Abstract despite having no abstract methods, so it is only used through a subclass.
 */
public abstract class LoaderCallbacksWrapper<D> implements LoaderManager.LoaderCallbacks<D> {
    private final LoaderManager.LoaderCallbacks<D> mCallbacks;

    protected LoaderCallbacksWrapper(LoaderManager.LoaderCallbacks<D> callbacks) {
        if (callbacks == null) {
            throw new NullPointerException();
        }
        this.mCallbacks = callbacks;
    }

    public Loader<D> onCreateLoader(int id, Bundle args) {
        return this.mCallbacks.onCreateLoader(id, args);
    }

    public void onLoadFinished(Loader<D> loader, D data) {
        this.mCallbacks.onLoadFinished(loader, data);
    }

    public void onLoaderReset(Loader<D> loader) {
        this.mCallbacks.onLoaderReset(loader);
    }
}
