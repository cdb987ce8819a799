package unnamed;

import android.content.Context;
import android.os.Looper;

/**
 * The client of the People API's service, working for the account of accountIndex (its decimal
 * string). Play services are not part of this build, so, like every ApiClient here, it connects
 * to nothing.
 */
public final class PeopleServiceClient extends ApiClient {
    public final Context context;
    public final Looper looper;
    public final ConnectionListener connectionCallbacks;
    public final ConnectionFailureListener connectionFailedListener;
    public final String accountIndex;
    public final ClientConfig clientSettings;

    public PeopleServiceClient(Context context, Looper looper, ConnectionListener connectionCallbacks,
            ConnectionFailureListener connectionFailedListener, String accountIndex, ClientConfig clientSettings) {
        this.context = context;
        this.looper = looper;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.accountIndex = accountIndex;
        this.clientSettings = clientSettings;
    }
}
