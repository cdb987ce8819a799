/*
 * JSON model of gadget data built from thirteen @Key strings: anchor text and URL, gadget id,
 * name, message, message title and several image URLs, plus navParams, type, kind and a user
 * annotation. Any absent key leaves its field null.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesDataGadgetsdata extends GenericJson
{

    public UpdatesDataGadgetsdata()
    {
    }

    @Key
    private String anchorText;
    @Key
    private String anchorUrl;
    @Key
    private String gadgetId;
    @Key
    private String gadgetImageUrl;
    @Key
    private String gadgetMessage;
    @Key
    private String gadgetMessageImageUrl;
    @Key
    private String gadgetMessageTitle;
    @Key
    private String gadgetName;
    @Key
    private String gadgetThumbnailUrl;
    @Key
    private String kind;
    @Key
    private String navParams;
    @Key
    private String type;
    @Key
    private String userAnnotation;
}
