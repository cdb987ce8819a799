package com.google.android.apps.circles.loaders;

/**
 * Runs a content loader (android.content.Loader, which the support loaders of the circle lists
 * extend) as a Loader of this package, so that this package's LoaderManager starts, stops and
 * resets it and hears its results.
 */
public class ContentLoaderAdapter<T> extends Loader<T>
        implements android.content.Loader.OnLoadCompleteListener<T> {
    private final android.content.Loader<T> mLoader;

    public ContentLoaderAdapter(android.content.Loader<T> loader) {
        mLoader = loader;
        loader.registerListener(0, this);
    }

    /** The content loader that this one runs. */
    public android.content.Loader<T> getLoader() {
        return mLoader;
    }

    @Override
    public void onLoadComplete(android.content.Loader<T> loader, T result) {
        deliverResult(result);
    }

    @Override
    protected void onForceLoad() {
        mLoader.forceLoad();
    }

    @Override
    protected void onStartLoading() {
        mLoader.startLoading();
    }

    @Override
    protected void onStopLoading() {
        mLoader.stopLoading();
    }

    @Override
    protected void onReset() {
        mLoader.reset();
    }
}
