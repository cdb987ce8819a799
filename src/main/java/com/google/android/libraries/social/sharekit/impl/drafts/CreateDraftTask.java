/*
 * Saves new draft content through the DraftStore found in the ComponentRegistry, then serializes
 * the same content with DraftSerializer. It returns a TaskResult whose extras hold the new draft
 * id under "draft_id_extra" and the serialized bytes under "draft_data_extra".
 */
package com.google.android.libraries.social.sharekit.impl.drafts;

import android.content.Context;
import android.os.Bundle;

import unnamed.TaskResult;
import unnamed.DraftStore;
import unnamed.DraftSerializer;
import unnamed.DraftContent;
import unnamed.ComponentRegistry;
import unnamed.RpcTask2;

public final class CreateDraftTask extends RpcTask2 {
    private DraftContent draftTarget;
    private int accountIndex;

    public CreateDraftTask(String name, DraftContent draftTarget, int accountIndex) {
        super(name);
        this.draftTarget = draftTarget;
        this.accountIndex = accountIndex;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        long id = ComponentRegistry.get(context, DraftStore.class).createDraft(draftTarget, accountIndex);
        byte[] array = ComponentRegistry.get(context, DraftSerializer.class).toBytes(draftTarget);
        // The result is built with true whatever id the store returns, so callers must read the id
        // from the extras to learn what was stored.
        TaskResult result = new TaskResult(true);
        Bundle extras = result.getExtras();
        extras.putLong("draft_id_extra", id);
        extras.putByteArray("draft_data_extra", array);
        return result;
    }
}
