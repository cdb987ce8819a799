/*
 * Binds a JSON object's category and kind strings to fields; GenericJson keeps any other keys the
 * object carries.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EventsEventcategory extends GenericJson {
    @Key
    public String category;
    @Key
    public String kind;
}
