package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The client of the secondary service, whose getService is a SecondaryService. No file names the
 * service (its descriptor, action or id), so each client that binds to it names them; Play
 * services are not part of this build, and none does (see ServiceClientBase).
 */
public abstract class SecondaryServiceClient extends ServiceClientBase {
    protected SecondaryServiceClient(Context context, Looper looper, int serviceId, ClientConfig clientSettings,
            ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        super(context, looper, serviceId, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
