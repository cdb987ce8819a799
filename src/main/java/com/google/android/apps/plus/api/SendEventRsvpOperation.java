/*
 * Posts the viewer's RSVP for one event, chosen by event id and auth key, and restores the
 * previously stored RSVP when the exchange fails. populateRequest fills the event selector and the
 * answer; handleResponse rejects an answer the server explicitly marked unsuccessful.
 * onHttpOperationComplete writes the old RSVP back on a failed status or an exception, before the
 * base class sees the completion.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.EventRespondRequest;
import com.google.api.services.plusi.model.EventRespondRequestJson;
import com.google.api.services.plusi.model.EventRespondResponse;
import com.google.api.services.plusi.model.EventRespondResponseJson;
import com.google.api.services.plusi.model.EventSelector;

import java.io.IOException;

/**
 * Sends the viewer's answer to an event, which the caller has already stored; when the server
 * does not take it, the answer stored before is put back.
 */
public final class SendEventRsvpOperation extends PlusiOperation {
    private final String mEventId;
    /**
     * Sent next to the event id in the selector, exactly as the caller gave it.
     */
    private final String mAuthKey;
    private final String mRsvpType;
    /**
     * The RSVP stored before this change; it is written back when the send fails.
     */
    private final String mLastRsvpType;

    public SendEventRsvpOperation(Context context, EsAccount account, String eventId,
            String authKey, String rsvpType, String lastRsvpType, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "eventrespond", EventRespondRequestJson.getInstance(),
                EventRespondResponseJson.getInstance(), intent, listener);
        mEventId = eventId;
        mAuthKey = authKey;
        mRsvpType = rsvpType;
        mLastRsvpType = lastRsvpType;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        EventRespondRequest respondRequest = (EventRespondRequest) request;
        respondRequest.eventSelector = new EventSelector();
        respondRequest.eventSelector.eventId = mEventId;
        respondRequest.eventSelector.authKey = mAuthKey;
        respondRequest.response = mRsvpType;
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        EventRespondResponse respondResponse = (EventRespondResponse) response;
        // Only an explicit false counts as rejection; a missing success field, null, is treated as
        // accepted.
        if (Boolean.FALSE.equals(respondResponse.success)) {
            throw new ProtocolException("The answer was not taken: " + respondResponse.result);
        }
    }

    @Override
    protected void onHttpOperationComplete(int errorCode, String reasonPhrase, Exception ex) {
        // A failure is any status other than 200 or any exception: a 500, or a 200 that arrives
        // with an exception, both write the old RSVP back into the event data.
        if (errorCode != 200 || ex != null) {
            EsEventData.setRsvpType(mContext, mAccount, mEventId, mLastRsvpType);
        }
        // The restore runs before the base class is told of completion, so the local RSVP has
        // already been reverted by the time the base class handles the result.
        super.onHttpOperationComplete(errorCode, reasonPhrase, ex);
    }
}
