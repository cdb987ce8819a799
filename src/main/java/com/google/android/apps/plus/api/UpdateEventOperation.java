/*
 * Sends an edited event to the server and, on a usable reply, merges the server's event fields
 * back into the same PlusEvent and stores it locally. The object given to the constructor is both
 * the request payload and the target of the merge, so the caller's instance is changed in place.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.UpdateEventRequest;
import com.google.api.services.plusi.model.UpdateEventRequestJson;
import com.google.api.services.plusi.model.UpdateEventResponse;
import com.google.api.services.plusi.model.UpdateEventResponseJson;

import java.io.IOException;

/**
 * Operation which allows the user to update an existing event.
 */
public final class UpdateEventOperation extends PlusiOperation {
    /**
     * Kept by reference, not copied: populateRequest sends this object and handleResponse
     * overwrites its fields.
     */
    private PlusEvent mPlusEvent;

    public UpdateEventOperation(Context context, EsAccount account, PlusEvent plusEvent,
            Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "updateevent", UpdateEventRequestJson.getInstance(),
                UpdateEventResponseJson.getInstance(), intent, listener);
        mPlusEvent = plusEvent;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UpdateEventResponse updateEventResponse = (UpdateEventResponse) response;
        PlusEvent plusEvent = updateEventResponse.event;
        // A reply with no event, or an event without a start time, counts as nothing to store, so
        // neither the object nor the local store changes.
        if (plusEvent != null && plusEvent.startTime != null) {
            // Update the plusEvent with the response and store.
            mPlusEvent.name = plusEvent.name;
            mPlusEvent.description = plusEvent.description;
            mPlusEvent.theme = plusEvent.theme;
            mPlusEvent.startTime = plusEvent.startTime;
            mPlusEvent.startDate = plusEvent.startDate;
            mPlusEvent.endTime = plusEvent.endTime;
            mPlusEvent.endDate = plusEvent.endDate;
            mPlusEvent.location = plusEvent.location;
            mPlusEvent.eventOptions = plusEvent.eventOptions;
            mPlusEvent.displayContent = plusEvent.displayContent;
            mPlusEvent.description = plusEvent.description;
            mPlusEvent.hangoutInfo = plusEvent.hangoutInfo;

            // Persists the merged event; any field not copied above keeps the value the caller
            // sent.
            EsEventData.insertEvent(mContext, mAccount, null, mPlusEvent, null);
        }
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        ((UpdateEventRequest) request).event = mPlusEvent;
    }
}
