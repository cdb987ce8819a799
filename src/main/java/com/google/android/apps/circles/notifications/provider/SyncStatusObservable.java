/*
 * Relays ContentResolver sync status changes to registered SyncStatusObservers on the main thread.
 * onStatusChanged posts the status bits to a main-looper Handler, and handleMessage passes them to
 * each observer.
 */
package com.google.android.apps.circles.notifications.provider;

import android.content.ContentResolver;
import android.content.SyncStatusObserver;
import android.database.Observable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Handles notifying {@link SyncStatusObserver}s of changes to the sync status. */
class SyncStatusObservable extends Observable<SyncStatusObserver> implements
        SyncStatusObserver, Handler.Callback {
    /**
     * All bits set subscribes to every type of sync status change.
     */
    private static final int SYNC_OBSERVER_MASK = ~0;

    private final Handler mHandler;

    public SyncStatusObservable() {
        Looper looper = Looper.getMainLooper();
        mHandler = new Handler(looper, this);
        ContentResolver.addStatusChangeListener(SYNC_OBSERVER_MASK, this);
    }

    @Override
    public void registerObserver(SyncStatusObserver observer) {
        // Skips duplicates because the base Observable throws when an observer is registered
        // twice. unregisterObserver likewise skips absent observers.
        if (!mObservers.contains(observer)) {
            super.registerObserver(observer);
        }
    }

    @Override
    public void unregisterObserver(SyncStatusObserver observer) {
        if (mObservers.contains(observer)) {
            super.unregisterObserver(observer);
        }
    }

    @Override
    public void onStatusChanged(int which) {
        // The status bits travel as the message code.
        mHandler.sendEmptyMessage(which);
    }

    @Override
    public boolean handleMessage(Message msg) {
        for (SyncStatusObserver observer : mObservers) {
            observer.onStatusChanged(msg.what);
        }
        return true;
    }
}
