package com.google.android.apps.plus.iu;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import com.google.android.apps.plus.phone.InstantUpload;

/**
 * Loads the Instant Upload auto backup enabled state.
 * When content observation is enabled, the loader will be made seen to be invalid if the autobackup
 * is turned off or on.
 */
public final class AutoBackupEnabledLoader extends AsyncTaskLoader<Boolean> {
    /**
     * Any change to the settings URI forces a reload of the enabled state.
     */
    private final Loader<Boolean>.ForceLoadContentObserver mObserver =
            new Loader.ForceLoadContentObserver();
    private boolean mObserverRegistered = false;

    @Override
    public final Boolean loadInBackground() {
        return InstantUpload.isEnabled(getContext());
    }

    public AutoBackupEnabledLoader(Context context) {
        super(context);
    }

    @Override
    protected final void onStartLoading() {
        super.onStartLoading();
        // onStartLoading may run many times; the flag keeps the observer registered only once.
        if (!mObserverRegistered) {
            getContext().getContentResolver().registerContentObserver(
                    InstantUploadFacade.SETTINGS_URI, false, mObserver);
            mObserverRegistered = true;
        }
        forceLoad();
    }

    @Override
    protected final void onReset() {
        super.onReset();
        // Unregistered only on reset, so the observer stays active while the loader is merely
        // stopped.
        if (mObserverRegistered) {
            getContext().getContentResolver().unregisterContentObserver(mObserver);
            mObserverRegistered = false;
        }
    }
}
