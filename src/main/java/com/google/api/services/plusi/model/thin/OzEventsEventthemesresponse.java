/*
 * Response listing event themes. The list is null, not empty, when the JSON omits it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsEventthemesresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<EventsTheme> themes;
}
