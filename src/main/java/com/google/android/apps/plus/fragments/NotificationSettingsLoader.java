/*
 * Fetches an account's notification settings on a background thread and caches the last result, so
 * a restart delivers it without a new request. loadInBackground runs a TacoTruckOperation: it
 * first asks for the settings, then starts the operation, then reads the response. A null result
 * is not reused, so the next start fetches again.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.google.android.apps.plus.api.TacoTruckOperation;
import com.google.android.apps.plus.content.EsAccount;
import com.google.wireless.tacotruck.proto.Data.NotificationSettings;

/**
 * Loads notification settings.
 */
final class NotificationSettingsLoader extends AsyncTaskLoader<NotificationSettings> {

    private NotificationSettings mData;
    private final EsAccount mAccount;

    public NotificationSettingsLoader(Context context, EsAccount account) {
        super(context);
        mAccount = account;
    }

    @Override
    public NotificationSettings loadInBackground() {
        TacoTruckOperation operation = new TacoTruckOperation(getContext(), mAccount, null, null);
        operation.getNotificationSettings();
        operation.start();
        return operation.getNotificationSettingsResponse();
    }

    @Override
    public void deliverResult(NotificationSettings data) {
        // Results arriving after a reset are dropped, so no stale data is cached.
        if (!isReset()) {
            mData = data;
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }
        else {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels a pending load but keeps mData for the next start.
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        // Clearing the cache makes the next start load fresh settings from the server.
        mData = null;
    }
}
