/*
 * Receives a Status from the service and forwards it with the stored TaskCompletionSource to
 * CommonUtils.notifyStatus; PhenotypeOperation kind 2 uses it for sendOverrides.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

final class StatusResultCallback extends StatusCallbackBase
{

    final TaskCompletionSource callback;

    public StatusResultCallback(TaskCompletionSource completion)
    {
        callback = completion;
    }

    @Override
    public final void onStatus(Status status)
    {
        CommonUtils.notifyStatus(status, callback);
    }
}
