package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LiveMapsProto; converted by LiveMapsProtoJson.
 */
public final class LiveMapsProto extends GenericJson {

    public LiveMapsPPEvent event;

    public PlacePageLink moreEventsLink;

    public PlacePageLink provider;

    public StoryTitle title;
}
