/*
 * Requests the viewer's upcoming events and inserts each returned event into local event data. The
 * operation takes no parameters, so populateRequest leaves the request exactly as the JSON model
 * creates it.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.PlusEvent;
import com.google.api.services.plusi.model.UpcomingEventsRequestJson;
import com.google.api.services.plusi.model.UpcomingEventsResponse;
import com.google.api.services.plusi.model.UpcomingEventsResponseJson;

import java.io.IOException;

/**
 * Fetches the viewer's upcoming events for the events home, and keeps them.
 */
public final class EventHomePageOperation extends PlusiOperation {

    public EventHomePageOperation(Context context, EsAccount account, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "upcomingevents", UpcomingEventsRequestJson.getInstance(),
                UpcomingEventsResponseJson.getInstance(), intent, listener);
    }

    @Override
    protected final void populateRequest(GenericJson request) {
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        UpcomingEventsResponse upcomingResponse = (UpcomingEventsResponse) response;
        // A reply with no upcoming list stores nothing and does not fail. Events are inserted one
        // at a time in reply order, and events stored earlier are not cleared first.
        if (upcomingResponse.upcoming != null) {
            for (PlusEvent event : upcomingResponse.upcoming) {
                EsEventData.insertEvent(mContext, mAccount, null, event, null);
            }
        }
    }
}
