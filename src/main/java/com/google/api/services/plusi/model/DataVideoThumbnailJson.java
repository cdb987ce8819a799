/*
 * Maps DataVideoThumbnail objects to JSON through EsJson. It has one eagerly built instance and a
 * private constructor that registers six field names. getValues returns the six stored values in
 * that order, and newInstance gives an empty thumbnail to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataVideoThumbnailJson extends EsJson {
    static final DataVideoThumbnailJson INSTANCE = new DataVideoThumbnailJson();

    private DataVideoThumbnailJson() {
        // Eight arguments name six fields: DataRect32Json.class stands just before rect and
        // JSON_STRING just before timestampMs, so neither counts as a name.
        super(DataVideoThumbnail.class,
                "faceId",
                "frameHeight",
                "frameId",
                "frameWidth",
                DataRect32Json.class,
                "rect",
                JSON_STRING,
                "timestampMs");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataVideoThumbnail dataVideoThumbnail = (DataVideoThumbnail) object;
        // Six entries, with rect passed as the nested object itself.
        Object[] values = new Object[] {
                dataVideoThumbnail.faceId,
                dataVideoThumbnail.frameHeight,
                dataVideoThumbnail.frameId,
                dataVideoThumbnail.frameWidth,
                dataVideoThumbnail.rect,
                dataVideoThumbnail.timestampMs,
        };
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataVideoThumbnail();
    }

    public static DataVideoThumbnailJson getInstance() {
        return INSTANCE;
    }
}
