/*
 * Creates an event on the server from a stored event object, with invitees taken from an audience,
 * and then saves the event that the reply returns. The circle and person lists are built by
 * EventInviteOperation's static helpers, so invitees are encoded the same way as in a separate
 * invitation. A reply without an event throws, and nothing is stored.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.CreateEventRequest;
import com.google.api.services.plusi.model.CreateEventRequestJson;
import com.google.api.services.plusi.model.CreateEventResponse;
import com.google.api.services.plusi.model.CreateEventResponseJson;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;
import com.google.wireless.tacotruck.proto.Data;

import java.io.IOException;

/**
 * Makes an event, invites the audience to it, and keeps the event as the server returns it.
 */
public final class CreateEventOperation extends PlusiOperation {
    private final EmbedsPlusevent mEvent;
    private final Data.Audience mAudience;
    private final String mExternalId;

    public CreateEventOperation(Context context, EsAccount account, EmbedsPlusevent event,
            Data.Audience audience, String externalId, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "createevent", CreateEventRequestJson.getInstance(),
                CreateEventResponseJson.getInstance(), intent, listener);
        mEvent = event;
        mAudience = audience;
        mExternalId = externalId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        CreateEventRequest createRequest = (CreateEventRequest) request;
        // The stored form of the event and the request's hold the same JSON fields.
        createRequest.event = EsEventData.toPlusEvent(mEvent);
        createRequest.externalId = mExternalId;
        // Both helpers start from a new list, so a null audience gives empty invitee lists rather
        // than null fields.
        createRequest.inviteeCircle = EventInviteOperation.getCircles(mAudience);
        createRequest.inviteePerson = EventInviteOperation.getPeople(mAudience);
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        CreateEventResponse createResponse = (CreateEventResponse) response;
        if (createResponse.event == null) {
            throw new ProtocolException("No event in the answer");
        }
        // The event from the reply is stored, not mEvent, so the local copy is the one the server
        // sent back. The two null arguments are passed as given.
        EsEventData.insertEvent(mContext, mAccount, null, createResponse.event, null);
    }
}
