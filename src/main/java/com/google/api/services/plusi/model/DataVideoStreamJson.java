/*
 * Serializes DataVideoStream through EsJson with four plain fields and no markers or nested
 * converters. The shared INSTANCE is built when the class loads and is returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataVideoStreamJson extends EsJson {
    static final DataVideoStreamJson INSTANCE = new DataVideoStreamJson();

    private DataVideoStreamJson() {
        super(DataVideoStream.class,
                "formatId",
                "height",
                "url",
                "width");
    }

    @Override
    public final Object[] getValues(Object object) {
        DataVideoStream dataVideoStream = (DataVideoStream) object;
        // The order is formatId, height, url, width, the same as the constructor's names, since
        // position is the only link between each value and its name.
        return new Object[] {
                dataVideoStream.formatId,
                dataVideoStream.height,
                dataVideoStream.url,
                dataVideoStream.width,
        };
    }

    @Override
    public final Object newInstance() {
        return new DataVideoStream();
    }

    public static DataVideoStreamJson getInstance() {
        return INSTANCE;
    }
}
