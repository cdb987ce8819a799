/*
 * Batch form of the single-event task: it inserts every event in the list for one account, then
 * flushes once. It returns a result with code 200 on success, or code 0 carrying the IOException.
 */
package com.google.android.libraries.social.discovery.impl.async;

import android.content.Context;

import java.io.IOException;
import java.util.List;

import unnamed.TaskResult;
import unnamed.ComponentRegistry;
import unnamed.SuggestionEventBatch;
import unnamed.SuggestionStore;
import unnamed.RpcTask2;

public final class InsertUploadSuggestionEventsTask extends RpcTask2 {
    private final int accountId;
    private final List<SuggestionEventBatch> events;

    public InsertUploadSuggestionEventsTask(int i, List<SuggestionEventBatch> list) {
        super("InsertUploadSuggestionEventsTask");
        this.accountId = i;
        this.events = list;
    }

    @Override
    public final TaskResult doInBackground(Context context) {
        SuggestionStore suggestionStore = ComponentRegistry.get(context, SuggestionStore.class);
        // Events are inserted in list order; an empty list inserts nothing but still runs the
        // flush.
        for (SuggestionEventBatch insertEvent : this.events) {
            SuggestionStore.insertEvent(context, this.accountId, insertEvent);
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            // A single flush after the loop covers the whole batch, rather than one flush per
            // event.
            SuggestionStore.flush(context, this.accountId);
            return new TaskResult(200, null, null);
        } catch (IOException e) {
            return new TaskResult(0, e, null);
        }
    }
}
