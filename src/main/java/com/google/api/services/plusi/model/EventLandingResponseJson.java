/*
 * Serializes EventLandingResponse through one shared EsJson instance whose constructor names the
 * eleven fields and whose getValues returns them in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON singleton for EventLandingResponse
 */
public final class EventLandingResponseJson extends EsJson<EventLandingResponse> {

    /** Singleton */
    static final EventLandingResponseJson INSTANCE = new EventLandingResponseJson();
    public static EventLandingResponseJson getInstance() {
        return INSTANCE;
    }

    private EventLandingResponseJson() {
        // A Json class precedes each nested object and the frames list: PlusEventJson,
        // PhotoCollectionJson, TraceRecordsJson, UpdateJson, EmbedsPersonJson, CoalescedFrameJson
        // and DataPhotoJson. The fields enableGalleryView, viewerEventAlbumIds, state and
        // pollingToken have none.
        super(EventLandingResponse.class,
                PlusEventJson.class, "plusEvent", "enableGalleryView", PhotoCollectionJson.class,
                "photoCollection", TraceRecordsJson.class, "backendTrace", UpdateJson.class,
                "update", EmbedsPersonJson.class, "resolvedCreator", "viewerEventAlbumIds", "state",
                CoalescedFrameJson.class, "frames", "pollingToken", DataPhotoJson.class,
                "featuredPhoto");
    }

    @Override
    public EventLandingResponse newInstance() {
        return new EventLandingResponse();
    }

    @Override
    public Object[] getValues(EventLandingResponse o) {
        return new Object[] {
                o.plusEvent, o.enableGalleryView, o.photoCollection, o.backendTrace, o.update,
                o.resolvedCreator, o.viewerEventAlbumIds, o.state, o.frames, o.pollingToken,
                o.featuredPhoto
        };
    }
}
