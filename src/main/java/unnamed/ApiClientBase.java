package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * The shared base of the clients of the maker's services APIs (PhenotypeApiClient). Stand-in for
 * outside code: those services are not on this machine, so every call that a client submits fails
 * at once with an ApiException of status API_NOT_CONNECTED.
 */
public abstract class ApiClientBase {
    /** The status of a call to an API whose service is not connected. */
    public static final int API_NOT_CONNECTED = 17;
    protected final Context context;
    /** Runs the calls that the client hands on (HelpLauncher's help call). */
    public final RequestManager manager = new RequestManager();

    protected ApiClientBase(Context context, DialogPeer4 api, ApiOptions options, RequestSettings settings) {
        this.context = context;
    }

    /** Sends the call to the service; here it fails at once. */
    protected final AsyncResult submit(RequestBuilders call) {
        return ConsentHelpers.failedTask(new ApiException(new Status(API_NOT_CONNECTED)));
    }
}
