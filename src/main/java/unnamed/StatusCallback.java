package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Completes the task of a Phenotype call with the status that the service answers (kind 1). */
public final class StatusCallback extends StatusCallbackBase {
    private final TaskCompletionSource completion;
    private final int kind;

    public StatusCallback(TaskCompletionSource completion, int kind) {
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public void onStatus(Status status) {
        CommonUtils.notifyStatus(status, completion);
    }
}
