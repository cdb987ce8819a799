/*
 * Rewrites an existing draft, found by its id, through the DraftStore in the ComponentRegistry. It
 * reports the store's boolean as the task's success.
 */
package com.google.android.libraries.social.sharekit.impl.drafts;

import android.content.Context;
import android.os.Bundle;

import unnamed.TaskResult;
import unnamed.DraftStore;
import unnamed.DraftContent;
import unnamed.ComponentRegistry;
import unnamed.RpcTask2;

public final class UpdateDraftTask extends RpcTask2 {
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
    public final TaskResult doInBackground(Context context) {
        boolean success = ComponentRegistry.get(context, DraftStore.class).updateDraft(draftId, draftTarget, accountIndex);
        TaskResult result = new TaskResult(success);
        Bundle extras = result.getExtras();
        // The id is echoed under the same "draft_id_extra" key that CreateDraftTask uses, so
        // callers can read it the same way from either task. It is added even when the update
        // fails, and no serialized bytes are included.
        extras.putLong("draft_id_extra", draftId);
        return result;
    }
}
