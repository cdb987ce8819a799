/*
 * Builder hook that makes a LoggerServiceClient from the context, looper, client settings and both
 * listener callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder2 extends CommonUtils {
    @Override
    public final ApiClient buildClientLegacy(Context context, Looper looper, ClientConfig clientSettings, Object optionsObj, ConnectionListener connectionCallbacks, ConnectionFailureListener failedListener) {
        // An options object of another type throws ClassCastException here; null passes the cast.
        ClientOptions options = (ClientOptions) optionsObj;
        return new LoggerServiceClient(context, looper, clientSettings, connectionCallbacks, failedListener);
    }

    public ClientBuilder2() {
        // The cast selects the float[] constructor of CommonUtils.
        super((float[]) null);
    }
}
