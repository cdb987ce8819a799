/*
 * Deletes an event on the server by its id and, once the reply is handled, removes the same event
 * from local event data. The id is the only state: it is set once in the constructor and used by
 * both steps.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DeleteEventRequest;
import com.google.api.services.plusi.model.DeleteEventRequestJson;
import com.google.api.services.plusi.model.DeleteEventResponseJson;

import java.io.IOException;

/**
 * Deletes an event on the server, and then the local copy.
 */
public final class DeleteEventOperation extends PlusiOperation {
    private final String mEventId;

    public DeleteEventOperation(Context context, EsAccount account, String eventId,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "deleteevent", DeleteEventRequestJson.getInstance(),
                DeleteEventResponseJson.getInstance(), intent, listener);
        mEventId = eventId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ((DeleteEventRequest) request).eventId = mEventId;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // The reply's content is not inspected, so the local deletion runs for any reply that
        // reaches here.
        EsEventData.deleteEvent(mContext, mAccount, mEventId);
    }
}
