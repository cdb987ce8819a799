/*
 * Stores the activity id, comment and audience at construction, then in doInBackground resolves
 * the active account and the audience's display name before starting the reshare.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAccountsData;
import com.google.android.apps.plus.service.EsService;

/**
 * Reshares an existing activity with a comment to an audience: hands it to the post service
 * (EsService.reshareActivity) for the active account.
 */
public final class CreatePostTask extends RpcTask2 {
    private final String activityId;
    private final String comment;
    private final Acl acl;

    public CreatePostTask(Context context, int accountId, String activityId, String comment, Acl acl,
            Acl domainAudience, ShareSource source) {
        super("CreatePostTask");
        this.activityId = activityId;
        this.comment = comment;
        this.acl = acl;
    }

    @Override
    public TaskResult doInBackground(Context context) {
        EsAccount account = EsAccountsData.getActiveAccount(context);
        // With no active account nothing is sent, and the task reports failure.
        if (account == null) {
            return TaskResult.failure();
        }
        Acl audience = acl;
        // A null audience gives a null display name instead of calling into Acl.
        String aclDisplay = audience == null ? null : audience.getDisplayName(context);
        // ShareTask.onMainThread is given the reshare call as a lambda, and its result becomes the
        // task's result.
        return ShareTask.onMainThread(() -> EsService.reshareActivity(context, account, activityId, comment, null,
                ShareTask.toAudience(audience), aclDisplay));
    }
}
