package unnamed;

import com.google.android.gms.common.api.Status;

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

    /**
     * Loads the owners of the account of the given index for the call; with no services API on
     * this machine, the call fails at once as not connected (a result with no owners).
     */
    public void startLoad(ApiMethodCall call, int accountIndex) {
        call.setResult(call.createFailedResult(new Status(ApiClientBase.API_NOT_CONNECTED)));
    }
}
