package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for the Play services sign-in accounts API client (AccountsCallable's newer path): the
 * API is not there, so every read fails as not connected, and the callers fall back to the
 * sign-in service (AuthUtil.handleApiException, then callWithService).
 */
public final class AuthApiClient extends ApiClientBase {
    public AuthApiClient(Context context) {
        super(context, null, ApiOptions.NO_OPTIONS, RequestSettings.DEFAULT);
    }

    /** Sends the read; here it fails at once, as ApiClientBase.submit does. */
    public PendingTask doRead(RequestBuilders call) {
        CompletableTask task = new CompletableTask();
        task.setException(new ApiException(new Status(API_NOT_CONNECTED)));
        return task;
    }
}
