/*
 * JSON model wrapping a single resultsRange text, shared by the photo and provider block sections.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageResultsrangeproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String resultsRange;
}
