/*
 * Maps DataVideo objects to JSON through EsJson. The constructor lists seven field names, some
 * preceded by a marker or a nested converter class, and getValues returns the matching seven
 * values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataVideoJson extends EsJson {
    static final DataVideoJson INSTANCE = new DataVideoJson();

    private DataVideoJson() {
        // Ten arguments follow the class but only seven are field names. JSON_STRING sits just
        // before durationMillis, and the stream and timedText names each come right after their
        // converter classes.
        super(DataVideo.class,
                "downloadUrl",
                JSON_STRING,
                "durationMillis",
                "id",
                "status",
                DataVideoStreamJson.class,
                "stream",
                DataTimedTextMetaDataJson.class,
                "timedText",
                "validThumbnail");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataVideo dataVideo = (DataVideo) object;
        // The array has seven entries, one per name with the three non-name arguments left out, so
        // positions match the names.
        Object[] values = new Object[] {
                dataVideo.downloadUrl,
                dataVideo.durationMillis,
                dataVideo.id,
                dataVideo.status,
                dataVideo.stream,
                dataVideo.timedText,
                dataVideo.validThumbnail,
        };
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataVideo();
    }

    public static DataVideoJson getInstance() {
        return INSTANCE;
    }
}
