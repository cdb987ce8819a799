/*
 * Groups lists of EventsEventcategory and EventsThemeimage with a kind and an Integer themeId; the
 * parser builds each list element from a nested JSON object.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class EventsTheme extends GenericJson {
    @Key
    public List<EventsEventcategory> category;
    @Key
    public String kind;
    @Key
    public List<EventsThemeimage> image;
    @Key
    public Integer themeId;
}
