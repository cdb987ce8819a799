/*
 * JSON model describing a URL: favicon URL, host, title, url and kind strings, plus an isVerified
 * flag that stays null when its key is absent.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPlusoneDataUrlinfo extends GenericJson
{

    public TacotownPlusoneDataUrlinfo()
    {
    }

    @Key
    private String faviconUrl;
    @Key
    private String host;
    @Key
    private Boolean isVerified;
    @Key
    private String kind;
    @Key
    private String title;
    @Key
    private String url;
}
