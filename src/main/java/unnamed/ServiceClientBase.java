package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * The base of a services API's client that binds to the API's service: each client names the
 * service (its descriptor, start action, id and version), the features it needs, and how its
 * binder becomes the service interface. Play services are not part of this build, so no client
 * binds to its service (see {@link ApiClient}).
 */
public abstract class ServiceClientBase extends ApiClient {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;
    protected final ClientConfig clientSettings;
    protected final ConnectionListener connectionCallbacks;
    protected final ConnectionFailureListener connectionFailedListener;

    protected ServiceClientBase(Context context, Looper looper, int serviceId, ClientConfig clientSettings,
            ConnectionListener connectionCallbacks, ConnectionFailureListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    /** The service interface of the service's binder; null for no binder. */
    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The features that the service must have; none unless the client names some. */
    public ApiFeature[] getRequiredFeatures() {
        return new ApiFeature[0];
    }

    /** The least version of the service that the client works with. */
    public abstract int getServiceVersion();

    protected abstract String getServiceDescriptor();

    protected abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    /**
     * The service interface of the bound service. No client of this build binds (see above), so
     * this is always the not-connected error.
     */
    public IInterface getService() {
        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
    }
}
