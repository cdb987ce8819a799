/*
 * Maps one scrapbook photo from JSON; width and height are boxed Integers, so each stays null when
 * its key is absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzProfilesScrapbookentry extends GenericJson {

    @Key
    public String cropUrl;

    @Key
    public String kind;

    @Key
    public Integer photoHeight;

    @Key
    public String photoId;

    @Key
    public Integer photoWidth;

    @Key
    public String url;
}
