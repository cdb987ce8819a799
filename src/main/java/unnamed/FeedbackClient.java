package unnamed;

import android.content.Context;

/**
 * The client of the maker's feedback service (stand-in for outside code, as ApiClientBase): the
 * service is not on this machine, so each request that it executes fails as not connected.
 */
public final class FeedbackClient extends ApiClientBase {

    public FeedbackClient(Context context) {
        super(context, null, null, null);
    }

    public final AsyncResult execute(RequestBuilders request) {
        return submit(request);
    }
}
