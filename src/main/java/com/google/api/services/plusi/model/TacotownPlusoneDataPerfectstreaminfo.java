/*
 * JSON model of stream-item info: activityId, perfectStreamItemId, title, url and kind strings.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPlusoneDataPerfectstreaminfo extends GenericJson
{

    public TacotownPlusoneDataPerfectstreaminfo()
    {
    }

    @Key
    private String activityId;
    @Key
    private String kind;
    @Key
    private String perfectStreamItemId;
    /**
     * sourceType is a boxed Integer, so it stays null when its key is absent.
     */
    @Key
    private Integer sourceType;
    @Key
    private String title;
    @Key
    private String url;
}
