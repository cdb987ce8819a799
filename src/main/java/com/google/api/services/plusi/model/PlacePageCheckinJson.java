/*
 * Binds PlacePageCheckin to the EsJson base. getValues returns six values in the order the
 * constructor names them: author, dateSec, media, permalinkUrl, time and title.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlacePageCheckinJson extends EsJson {

    static final PlacePageCheckinJson INSTANCE = new PlacePageCheckinJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlacePageCheckin model = (PlacePageCheckin) obj;
        return new Object[] { model.author, model.dateSec, model.media, model.permalinkUrl,
                model.time, model.title };
    }

    @Override
    public final Object newInstance() {
        return new PlacePageCheckin();
    }

    public static PlacePageCheckinJson getInstance() {
        return INSTANCE;
    }

    private PlacePageCheckinJson() {
        // AuthorProtoJson, MediaProtoJson and TimeProtoJson precede their nested fields, and
        // JSON_STRING precedes dateSec; permalinkUrl and title carry no marker.
        super(PlacePageCheckin.class, AuthorProtoJson.class, "author", JSON_STRING, "dateSec",
                MediaProtoJson.class, "media", "permalinkUrl", TimeProtoJson.class, "time", "title");
    }
}
