/*
 * Background task that stores one suggestion event for an account, then flushes that account's
 * stored events and reports the flush outcome as a task result.
 */
package com.google.android.libraries.social.discovery.impl.async;

import android.content.Context;

import java.io.IOException;

import unnamed.TaskResult;
import unnamed.ComponentRegistry;
import unnamed.SuggestionEventBatch;
import unnamed.SuggestionStore;
import unnamed.RpcTask2;

public final class InsertUploadSuggestionEventTask extends RpcTask2 {
    private final int accountId;
    private final SuggestionEventBatch event;

    public InsertUploadSuggestionEventTask(int i, SuggestionEventBatch suggestionEventBatch) {
        super("InsertUploadSuggestionEventTask");
        this.accountId = i;
        this.event = suggestionEventBatch;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        SuggestionStore suggestionStore = ComponentRegistry.get(context, SuggestionStore.class);
        // The insert runs before the flush so the new event is included in what gets flushed. It
        // sits outside the try, so only an IOException from the flush becomes an error result.
        SuggestionStore.insertEvent(context, this.accountId, this.event);
        try {
            if (false) {
                throw (IOException) null;
            }
            SuggestionStore.flush(context, this.accountId);
            return TaskResult.success();
        } catch (IOException e) {
            return TaskResult.error(e);
        }
    }
}
