/*
 * Binds PlaceActivityStreamEntryProto to the EsJson base. getValues returns checkin, media and
 * review in the order the constructor names them, and newInstance gives an empty entry.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlaceActivityStreamEntryProtoJson extends EsJson {

    static final PlaceActivityStreamEntryProtoJson INSTANCE = new PlaceActivityStreamEntryProtoJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlaceActivityStreamEntryProto model = (PlaceActivityStreamEntryProto) obj;
        return new Object[] { model.checkin, model.media, model.review };
    }

    @Override
    public final Object newInstance() {
        return new PlaceActivityStreamEntryProto();
    }

    public static PlaceActivityStreamEntryProtoJson getInstance() {
        return INSTANCE;
    }

    private PlaceActivityStreamEntryProtoJson() {
        // Each nested field is preceded by its own mapper class, so the three objects are handled
        // by PlacePageCheckinJson, UploadedMediaJson and GoogleReviewProtoJson in turn.
        super(PlaceActivityStreamEntryProto.class, PlacePageCheckinJson.class, "checkin",
                UploadedMediaJson.class, "media", GoogleReviewProtoJson.class, "review");
    }
}
