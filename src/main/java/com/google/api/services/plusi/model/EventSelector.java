/*
 * Picks out an event by id and owner id, with an auth key.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class EventSelector extends GenericJson {
    public String authKey;
    public String eventId;
    public String ownerId;
}
