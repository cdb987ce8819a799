/*
 * Landing-page response that bundles the event, its state, gallery flag, photo collection, latest
 * update, coalesced activity frames, resolved creator and the viewer's album ids.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsEventlandingpageresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public EmbedsPlusevent plusEvent;
    @Key
    public String state;
    @Key
    public Boolean enableGalleryView;
    @Key
    public OzEventsPhotocollection photoCollection;
    /**
     * Matches the pollingToken field of OzEventsEventpollingparams and
     * OzEventsEventpollingresponse.
     */
    @Key
    public String pollingToken;
    @Key
    public UpdatesDataUpdate update;
    @Key
    public List<OzEventsCoalescedframe> frames;
    @Key
    public EmbedsPerson resolvedCreator;
    @Key
    public List<String> viewerEventAlbumIds;
}
