/*
 * Builds an in-memory cursor of an event's invitees from the event's stored JSON, for
 * EventInviteeListAdapter. esLoadInBackground reads the event_data blob and parses it. It then
 * walks every invitee summary and each invitee inside it, adding one row per invitee in
 * PROJECTION's column order. A map from gaia id to packed circle ids adds the user's circles to
 * each row.
 */
package com.google.android.apps.plus.fragments;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsEventData;
import com.google.android.apps.plus.content.EsPeopleData;
import com.google.android.apps.plus.content.EsProvider;
import com.google.android.apps.plus.phone.EsCursorLoader;
import com.google.api.services.plusi.model.thin.EmbedsInvitee;
import com.google.api.services.plusi.model.thin.EmbedsInviteesummary;
import com.google.api.services.plusi.model.thin.EmbedsPlusevent;

import java.util.HashMap;

/**
 * Loads the invitees of an event from the event stored in the events table, one row each, with
 * the packed ids of the user's circles that hold them.
 */
public class EventInviteeListLoader extends EsCursorLoader {

    /** The columns of the rows; the gaia id is column 2. */
    public static final String[] PROJECTION = {"_id", "person_id", "gaia_id", "name", "avatar",
            "rsvp_type", "blacklisted", "packed_circle_ids"};

    private final EsAccount mAccount;
    private final String mEventId;

    public EventInviteeListLoader(Context context, EsAccount account, String eventId,
            String ownerId) {
        super(context, EsProvider.EVENTS_ALL_URI);
        mAccount = account;
        mEventId = eventId;
    }

    @Override
    public Cursor esLoadInBackground() {
        if (mEventId == null) {
            // A missing event id yields a null cursor, not an empty one.
            return null;
        }
        EmbedsPlusevent event = null;
        Cursor cursor = EsEventData.getEvent(getContext(), mAccount, mEventId,
                new String[] {"event_data"});
        try {
            if (cursor.moveToFirst()) {
                event = EsEventData.parseJson(cursor.getBlob(0), EmbedsPlusevent.class);
            }
        } finally {
            // The events cursor is closed even when parsing throws.
            cursor.close();
        }
        MatrixCursor result = new MatrixCursor(PROJECTION);
        if (event == null || event.inviteeSummary == null) {
            // An event that isn't stored, or has no summaries, yields an empty cursor that still
            // has every column.
            return result;
        }
        // The circle map is read once per load, then looked up for each invitee.
        HashMap<String, String> circles = EsPeopleData.getGaiaIdToPackedCircleIdsMap(getContext(),
                mAccount);
        // _id counts rows across all summaries: summaries of 2 and 1 invitees give ids 0, 1, 2.
        long id = 0;
        for (EmbedsInviteesummary summary : event.inviteeSummary) {
            if (summary.invitee == null) {
                continue;
            }
            for (EmbedsInvitee invitee : summary.invitee) {
                if (invitee.invitee == null) {
                    continue;
                }
                String gaiaId = invitee.invitee.ownerObfuscatedId;
                // person_id is "g:" plus the gaia id. The invitee's own rsvp type wins over its
                // summary's. blacklisted is 1 only for Boolean.TRUE, so null gives 0. A null gaia
                // id gives a null person_id and null circles.
                result.addRow(new Object[] {id++, gaiaId == null ? null : "g:" + gaiaId, gaiaId,
                        invitee.invitee.name, invitee.invitee.imageUrl,
                        invitee.rsvpType != null ? invitee.rsvpType : summary.rsvpType,
                        Boolean.TRUE.equals(invitee.isAdminBlacklisted) ? 1 : 0,
                        gaiaId == null ? null : circles.get(gaiaId)});
            }
        }
        return result;
    }
}
