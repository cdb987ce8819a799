/*
 * Maps an author: kind, two profile id strings, a photo URL, a source string, and a nested
 * MapsPlacepageLink for the profile.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class MapsPlacepageAuthorproto extends GenericJson {
    @Key
    public String kind;
    @Key
    public String mapsProfileId;
    @Key
    public String profileId;
    @Key
    public MapsPlacepageLink profileLink;
    @Key
    public String profilePhotoUrl;
    @Key
    public String source;
}
