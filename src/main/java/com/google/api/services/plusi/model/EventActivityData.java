/*
 * Flags whether an event activity is a broadcast and lists recipient RSVP types as strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EventActivityData extends GenericJson {
    public Boolean broadcastEventActivity;
    public List<String> recipientRsvpType;
}
