/*
 * Fetches one event from the "getevent" endpoint and stores the returned event locally, together
 * with the activity id that the response names. The event is requested as posted by the inviter
 * id. A 404 status deletes the local copy of the event instead. The constructor keeps both ids,
 * and populateRequest copies them into the request. handleResponse and onHttpOperationComplete
 * then act on the outcome.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.GetEventRequest;
import com.google.api.services.plusi.model.GetEventRequestJson;
import com.google.api.services.plusi.model.GetEventResponse;
import com.google.api.services.plusi.model.GetEventResponseJson;

import java.io.IOException;

/**
 * Fetches one event, shown to the viewer as the inviter's, and stores it with the activity
 * that shares it.
 */
public final class GetEventOperation extends PlusiOperation {
    private final String mEventId;
    private final String mInviterId;

    public GetEventOperation(Context context, EsAccount account, String eventId,
            String inviterId, Intent intent, HttpOperation.OperationListener listener) {
        super(context, account, "getevent", GetEventRequestJson.getInstance(),
                GetEventResponseJson.getInstance(), intent, listener);
        mEventId = eventId;
        mInviterId = inviterId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        GetEventRequest getEventRequest = (GetEventRequest) request;
        getEventRequest.eventId = mEventId;
        // The inviter id goes out as the poster id.
        getEventRequest.posterId = mInviterId;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        GetEventResponse getEventResponse = (GetEventResponse) response;
        // A response without an event stores nothing and does not fail the operation.
        if (getEventResponse.plusEvent != null) {
            EsEventData.insertEvent(mContext, mAccount, null, getEventResponse.plusEvent,
                    getEventResponse.activityId);
        }
    }

    @Override
    protected final void onHttpOperationComplete(int statusCode, String statusDescription,
            Exception ex) {
        // The superclass handling runs first. The 404 delete runs after it, whatever the exception
        // argument holds.
        super.onHttpOperationComplete(statusCode, statusDescription, ex);
        // The event is gone for this viewer, so the local copy goes too.
        if (statusCode == 404) {
            EsEventData.deleteEvent(mContext, mAccount, mEventId);
        }
    }
}
