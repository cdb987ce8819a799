/*
 * Loads a places map bitmap for an account and URL on a background thread, and keeps the last
 * delivered bitmap so a restarted loader hands it back without fetching again. loadInBackground
 * runs a GetPlacesMapOperation synchronously and returns its bitmap only on success. deliverResult
 * records each result, onStartLoading reuses it, and onReset clears it.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.google.android.apps.plus.api.GetPlacesMapOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.util.EsLog;

public class PlacesMapLoader extends AsyncTaskLoader<Bitmap> {
    private final EsAccount mAccount;
    private Bitmap mBitmap;
    private final String mUrl;

    public PlacesMapLoader(Context context, EsAccount account, String url) {
        super(context);
        this.mAccount = account;
        this.mUrl = url;
    }

    @Override
    public Bitmap loadInBackground() {
        Bitmap bitmap = null;
        // With a null URL no request is made and null is returned.
        if (this.mUrl != null) {
            GetPlacesMapOperation operation = new GetPlacesMapOperation(getContext(), this.mAccount, this.mUrl, null, null);
            operation.start();
            // The exception is checked before hasError. Either failure only logs and returns null,
            // so callers cannot tell a failure from a missing map.
            if (operation.getException() != null) {
                if (EsLog.isLoggable("PlacesMapLoader", Log.INFO)) {
                    Log.e("PlacesMapLoader", "    GetPlacesMapOperation interrupted due to exception: " + operation.getException(), operation.getException());
                }
            } else if (operation.hasError()) {
                if (EsLog.isLoggable("PlacesMapLoader", Log.INFO)) {
                    Log.i("PlacesMapLoader", "    GetPlacesMapOperation interrupted due to error: " + operation.getErrorCode() + " [" + operation.getReasonPhrase() + "]");
                }
            } else {
                bitmap = operation.getBitmap();
            }
        }
        return bitmap;
    }

    @Override
    public void deliverResult(Bitmap data) {
        this.mBitmap = data;
        super.deliverResult(data);
    }

    @Override
    protected void onStartLoading() {
        // A null cached result, whether from a failure or no URL, starts a fresh load on every
        // start.
        if (this.mBitmap != null) {
            deliverResult(this.mBitmap);
        } else {
            forceLoad();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Clearing the cache makes the next start fetch again.
        this.mBitmap = null;
    }
}
