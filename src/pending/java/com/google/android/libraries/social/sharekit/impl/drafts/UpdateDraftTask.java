package com.google.android.libraries.social.sharekit.impl.drafts;

import android.content.Context;
import android.os.Bundle;

import unnamed.BackgroundTask;
import unnamed.TaskResult;
import unnamed.DraftStore;
import unnamed.DraftContent;
import unnamed.ServiceRegistry;

/**
 * Rewrites an existing draft for one account in a background task.
 */
public final class UpdateDraftTask extends BackgroundTask {
    private long draftId;
    private DraftContent draftTarget;
    private int accountIndex;

    public UpdateDraftTask(String name, long draftId, DraftContent draftTarget, int accountIndex) {
        super(name);
        this.draftTarget = draftTarget;
        this.draftId = draftId;
        this.accountIndex = accountIndex;
    }

    @Override
    protected final TaskResult doInBackground(Context context) {
        boolean success = ServiceRegistry.get(context, DraftStore.class).updateDraft(draftId, draftTarget, accountIndex);
        // Success comes from the store's update result, and the draft id is returned under the
        // same extras key whether or not the update worked.
        TaskResult result = new TaskResult(success);
        Bundle extras = result.getExtras();
        extras.putLong("draft_id_extra", draftId);
        return result;
    }
}
