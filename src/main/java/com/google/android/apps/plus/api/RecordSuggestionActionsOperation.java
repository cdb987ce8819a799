/*
 * Sends a batch of suggestion-action reports, one RecordSuggestionActionOperation per event, each
 * built with the batch's context, account, intent and listener. A null event list gives an empty
 * batch, and getEvents returns the list as it was passed, null included.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.PeopleSuggestionEvent;
import com.google.android.apps.plus.network.HttpOperation;

import java.util.ArrayList;

public final class RecordSuggestionActionsOperation extends ApiaryBatchOperation {
    private final ArrayList<PeopleSuggestionEvent> mEvents;

    public RecordSuggestionActionsOperation(Context context, EsAccount account,
            ArrayList<PeopleSuggestionEvent> events, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, intent, listener);
        this.mEvents = events;
        if (events != null) {
            for (PeopleSuggestionEvent event : events) {
                // Operations are added in the order of the event list.
                add(new RecordSuggestionActionOperation(context, account, event, intent, listener));
            }
        }
    }

    public final ArrayList<PeopleSuggestionEvent> getEvents() {
        return this.mEvents;
    }
}
