/*
 * Shared JSON mapper for LiveMapsProto, built once as a static instance. The constructor names
 * four model-typed fields, each preceded by its mapper class. getValues returns them in that
 * order, and newInstance supplies an empty LiveMapsProto.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LiveMapsProtoJson extends EsJson {

    static final LiveMapsProtoJson INSTANCE = new LiveMapsProtoJson();

    private LiveMapsProtoJson() {
        // PlacePageLinkJson.class is repeated because both "moreEventsLink" and "provider" need a
        // mapper class of their own.
        super(LiveMapsProto.class, LiveMapsPPEventJson.class, "event", PlacePageLinkJson.class, "moreEventsLink",
                PlacePageLinkJson.class, "provider", StoryTitleJson.class, "title");
    }

    @Override
    public final Object[] getValues(Object object) {
        LiveMapsProto proto = (LiveMapsProto) object;
        // Order event, moreEventsLink, provider, title keeps each value aligned with its name.
        return new Object[] { proto.event, proto.moreEventsLink, proto.provider, proto.title };
    }

    @Override
    public final Object newInstance() {
        return new LiveMapsProto();
    }

    public static LiveMapsProtoJson getInstance() {
        return INSTANCE;
    }
}
