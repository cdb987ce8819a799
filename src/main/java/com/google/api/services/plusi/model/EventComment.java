/*
 * Points a comment at an event by its id and owner id, with a broadcast-view flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventComment extends GenericJson {
    public String eventId;
    public String eventOwnerObfuscatedId;
    public Boolean isBroadcastView;
}
