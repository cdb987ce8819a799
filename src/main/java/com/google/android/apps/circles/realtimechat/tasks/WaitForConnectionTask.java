/*
 * Polls the bunch client once per second until it reports a connection, then posts the given
 * Runnable to the main thread.
 */
package com.google.android.apps.circles.realtimechat.tasks;

import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.circles.compatibility.ThreadPoolAsyncTask;
import com.google.android.apps.circles.realtimechat.BunchClient;

public class WaitForConnectionTask extends ThreadPoolAsyncTask<Void, Void, Void> {
    private final BunchClient mBunchClient;
    private final Runnable mConnectedRunnable;

    public WaitForConnectionTask(BunchClient bunchClient, Runnable connectedRunnable) {
        mBunchClient = bunchClient;
        mConnectedRunnable = connectedRunnable;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        // The check comes before the first sleep, so an already connected client posts at once.
        // There is no timeout: the loop ends only on connection or interrupt.
        while (!mBunchClient.isConnected()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt ends the task without running the callback.
                return null;
            }
        }
        // With a null callback, the task just waits for the connection and then does nothing.
        if (mConnectedRunnable != null) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            mainThread.post(mConnectedRunnable);
        }
        return null;
    }
}
