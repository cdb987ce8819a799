/*
 * Invites an audience's circles and people to an existing event, which is named by its id and an
 * auth key. Two static helpers turn an audience into the request's invitee circle and person
 * lists. CreateEventOperation reuses these helpers, so both operations send invitees in the same
 * form.
 */
package com.google.android.apps.plus.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.json.GenericJson;
import com.google.android.apps.plus.network.HttpOperation;
import com.google.api.services.plusi.model.DataCircleId;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.EventInviteRequest;
import com.google.api.services.plusi.model.EventInviteRequestJson;
import com.google.api.services.plusi.model.EventInviteResponse;
import com.google.api.services.plusi.model.EventInviteResponseJson;
import com.google.api.services.plusi.model.EventSelector;
import com.google.wireless.tacotruck.proto.Data;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Invites the circles and people of an audience to an event.
 */
public final class EventInviteOperation extends PlusiOperation {
    private final String mEventId;
    /**
     * Sent together with the event id in the event selector, passed as given, null included.
     */
    private final String mAuthKey;
    private final Data.Audience mAudience;

    public EventInviteOperation(Context context, EsAccount account, String eventId,
            String authKey, Data.Audience audience, Intent intent,
            HttpOperation.OperationListener listener) {
        super(context, account, "eventinvite", EventInviteRequestJson.getInstance(),
                EventInviteResponseJson.getInstance(), intent, listener);
        mEventId = eventId;
        mAuthKey = authKey;
        mAudience = audience;
    }

    @Override
    protected final void populateRequest(GenericJson request) {
        EventInviteRequest inviteRequest = (EventInviteRequest) request;
        inviteRequest.eventSelector = new EventSelector();
        inviteRequest.eventSelector.eventId = mEventId;
        inviteRequest.eventSelector.authKey = mAuthKey;
        inviteRequest.inviteeCircle = getCircles(mAudience);
        inviteRequest.inviteePerson = getPeople(mAudience);
    }

    @Override
    protected final void handleResponse(GenericJson response) throws IOException {
        // Boolean.FALSE.equals is false for a null success, so only an explicit false throws; a
        // reply without a success field counts as sent.
        if (Boolean.FALSE.equals(((EventInviteResponse) response).success)) {
            throw new ProtocolException("The invitation did not go out");
        }
    }

    /** The audience's circles, by their ids without the namespace. */
    static List<DataCircleId> getCircles(Data.Audience audience) {
        List<DataCircleId> circles = new ArrayList<DataCircleId>();
        if (audience != null) {
            // A null audience skips the loop and returns an empty list, never null, so callers can
            // assign the result straight to a request field.
            for (Data.Circle circle : ApiUtils.removeCircleIdNamespaces(audience)
                    .getCircleList()) {
                DataCircleId id = new DataCircleId();
                id.focusId = circle.getId();
                circles.add(id);
            }
        }
        return circles;
    }

    /** The audience's people, by their gaia ids. */
    static List<DataCircleMemberId> getPeople(Data.Audience audience) {
        List<DataCircleMemberId> people = new ArrayList<DataCircleMemberId>();
        if (audience != null) {
            // Each person becomes one member id that holds the focus id from the audience. Entries
            // are neither checked nor de-duplicated, so repeated people are sent more than once.
            for (Data.Person person : audience.getUserList()) {
                DataCircleMemberId id = new DataCircleMemberId();
                id.obfuscatedGaiaId = person.getFocusObfuscatedId();
                people.add(id);
            }
        }
        return people;
    }
}
