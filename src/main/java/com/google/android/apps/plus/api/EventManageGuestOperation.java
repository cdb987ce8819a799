/*
 * Sends one request to the "eventmanageguests" endpoint that either blacklists or unblacklists a
 * single guest of an event, with the guest given as a gaia id. The constructor keeps the event id,
 * the action flag and the guest id. populateRequest turns them into the request object.
 * handleResponse fails the operation only when the server reports success as false.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.EventManageGuestsRequest;
import com.google.api.services.plusi.model.EventManageGuestsRequestJson;
import com.google.api.services.plusi.model.EventManageGuestsResponse;
import com.google.api.services.plusi.model.EventManageGuestsResponseJson;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shuts a guest out of the user's event (blacklist) or lets them back in.
 */
public final class EventManageGuestOperation extends PlusiOperation {
    private final String mEventId;
    /**
     * True asks for BLACKLIST and false asks for UNBLACKLIST; no other action string is ever sent.
     */
    private final boolean mBlacklist;
    private final String mGaiaId;

    public EventManageGuestOperation(Context context, EsAccount account, String eventId,
            boolean blacklist, String gaiaId, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "eventmanageguests", EventManageGuestsRequestJson.getInstance(),
                EventManageGuestsResponseJson.getInstance(), intent, listener);
        mEventId = eventId;
        mBlacklist = blacklist;
        mGaiaId = gaiaId;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        EventManageGuestsRequest manageRequest = (EventManageGuestsRequest) request;
        manageRequest.eventId = mEventId;
        manageRequest.actionType = mBlacklist ? "BLACKLIST" : "UNBLACKLIST";
        DataCircleMemberId guest = new DataCircleMemberId();
        guest.obfuscatedGaiaId = mGaiaId;
        // A fresh list holding just this one guest is set as the invitee list, so each request
        // acts on exactly one person.
        manageRequest.invitee = new ArrayList<DataCircleMemberId>();
        manageRequest.invitee.add(guest);
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // Only an explicit false fails the operation. A missing success field (null) passes,
        // because Boolean.FALSE.equals(null) is false.
        if (Boolean.FALSE.equals(((EventManageGuestsResponse) response).success)) {
            throw new ProtocolException("The guest was not changed");
        }
    }
}
