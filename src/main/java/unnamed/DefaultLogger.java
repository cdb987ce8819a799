package unnamed;

import android.util.Log;

/** Writes the flag runtime's diagnostics to the Android log. */
public final class DefaultLogger {
    private static final String TAG = "PhenotypeFlags";

    public final void log(String message) {
        Log.w(TAG, message);
    }
}
