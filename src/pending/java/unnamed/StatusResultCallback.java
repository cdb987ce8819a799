package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Forwards a service status to the pending task.
 */
final class StatusResultCallback extends StatusCallbackStub
{

    final TaskCompletion callback;

    public StatusResultCallback(TaskCompletion completion)
    {
        callback = completion;
    }

    @Override
    public final void onStatus(Status status)
    {
        CommonUtils.notifyStatus(status, callback);
    }
}
