/*
 * Holds one event landing response: the event, its update and creator, photo data, album ids,
 * coalesced frames, a polling token, a state string and a backend trace.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.Data;
import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for EventLandingResponse.
 */
public final class EventLandingResponse extends GenericJson {
    public PlusEvent plusEvent;
    public Boolean enableGalleryView;
    public PhotoCollection photoCollection;
    public TraceRecords backendTrace;
    public Update update;
    public EmbedsPerson resolvedCreator;
    /**
     * A plain String list, so the static block below references no element type for it.
     */
    public List<String> viewerEventAlbumIds;
    public String state;
    public List<CoalescedFrame> frames;
    public String pollingToken;
    public DataPhoto featuredPhoto;
    static {
        // References the list element type
        Data.nullOf(CoalescedFrame.class);
    } 
}
