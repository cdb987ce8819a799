package unnamed;

import android.content.Context;

import com.google.android.apps.plus.api.CreateAutoAwesomeOperation;
import com.google.android.apps.plus.content.EsAccount;

/**
 * Asks the server for an auto-awesome of the given photos (CreateAutoAwesomeOperation); its
 * result carries the server's status code, 200 when the new photo was made.
 */
public final class SnowAwesomeTask extends RpcTask2 {
    private final EsAccount account;
    private final AutoAwesomeParams params;

    public SnowAwesomeTask(Context context, EsAccount account, AutoAwesomeParams params) {
        super("SnowAwesomeTask");
        this.account = account;
        this.params = params;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        CreateAutoAwesomeOperation operation = new CreateAutoAwesomeOperation(context, account, null, null,
                params.mediaRefs, params.themeType);
        operation.start();
        if (operation.hasError()) {
            operation.logError("SnowAwesomeTask");
            return new TaskResult(operation.getErrorCode(), operation.getException(), operation.getReasonPhrase());
        }
        return TaskResult.success();
    }
}
