/*
 * Polling response that mirrors the landing-page response's event, state, gallery flag, photo
 * collection, token and frames. It adds an activity id and a comment list in place of the update,
 * resolved creator and album ids.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsEventpollingresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public String activityId;
    @Key
    public EmbedsPlusevent plusEvent;
    @Key
    public String state;
    @Key
    public Boolean enableGalleryView;
    @Key
    public OzEventsPhotocollection photoCollection;
    @Key
    public String pollingToken;
    @Key
    public List<UpdatesDataComment> comments;
    @Key
    public List<OzEventsCoalescedframe> frames;
}
