/*
 * Maps scrapbook layout settings from JSON, with full-bleed photo ids as a string list and a
 * nested OzProfilesScrapbookinfoOffset for position.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzProfilesScrapbookinfo extends GenericJson {

    @Key
    public List<String> fullBleedPhotoId;

    @Key
    public String kind;

    @Key
    public String layout;

    @Key
    public OzProfilesScrapbookinfoOffset offset;
}
