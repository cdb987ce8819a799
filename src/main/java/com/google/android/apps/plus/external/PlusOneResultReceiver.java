package com.google.android.apps.plus.external;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * The {@link android.os.ResultReceiver} used by the Plus One API.
 *
 * @see android.os.ResultReceiver
 */
public class PlusOneResultReceiver extends ResultReceiver {

    /** Create a new PlusOneResultReceiver to receive results. */
    public PlusOneResultReceiver(Handler handler) {
        // Results are delivered on the handler's thread, or on the sending thread when it is null.
        super(handler);
    }
}
