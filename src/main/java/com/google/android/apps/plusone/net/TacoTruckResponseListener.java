package com.google.android.apps.plusone.net;

import android.app.Activity;

/**
 * Interface for receiving callbacks from the TacoTruckService.
 */
public interface TacoTruckResponseListener {
    /**
     * @return The listener id, used to identify the listener.
     */
    long getId();


    /**
     * @return The tacotruck request type of the request.
     */
    int getType();

    /**
     * @return The activity for this result listener.
     */
    Activity getActivity();

    /**
     * @return The runnable that should be posted to the UI thread.
     */
    Runnable getRunnable();
}
