package unnamed;

import android.content.Context;
import android.os.Looper;

/** Checks made before a blocking call to the sign-in service. */
public final class ClientChecks {
    private ClientChecks() {}

    /** The calls wait for the service, so they may not run on the main thread. */
    public static void verify(Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Account calls wait for the sign-in service; make them off the main thread");
        }
    }
}
