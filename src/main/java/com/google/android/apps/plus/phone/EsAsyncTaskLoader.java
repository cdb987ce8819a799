package com.google.android.apps.plus.phone;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A loader that builds its result on a background thread with {@link #esLoadInBackground()}.
 */
public abstract class EsAsyncTaskLoader<D> extends AsyncTaskLoader<D> {

    public EsAsyncTaskLoader(Context context) {
        super(context);
    }

    @Override
    public final D loadInBackground() {
        return esLoadInBackground();
    }

    /**
     * Builds the loader's result; runs on a background thread.
     */
    public abstract D esLoadInBackground();
}
