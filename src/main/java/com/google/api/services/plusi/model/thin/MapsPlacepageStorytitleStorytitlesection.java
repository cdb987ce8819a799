/*
 * JSON model holding the supplementary HTML string that belongs to a story title.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageStorytitleStorytitlesection extends GenericJson {
    @Key
    public String kind;
    @Key
    public String supplementaryHtml;
}
