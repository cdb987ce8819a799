/*
 * Maps four string properties of a theme image; EventsTheme.image holds a list of these.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EventsThemeimage extends GenericJson {
    @Key
    public String aspectRatio;
    @Key
    public String format;
    @Key
    public String kind;
    @Key
    public String url;
}
