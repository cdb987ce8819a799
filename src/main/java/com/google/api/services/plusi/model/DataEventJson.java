/*
 * Serializes DataEvent through one shared EsJson instance: the album list goes through
 * DataAlbumJson, while id and title are plain values.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataEventJson extends EsJson {
    static final DataEventJson INSTANCE = new DataEventJson();

    @Override
    public final Object[] getValues(Object object) {
        DataEvent dataEvent = (DataEvent) object;
        return new Object[]{dataEvent.album, dataEvent.id, dataEvent.title};
    }

    @Override
    public final Object newInstance() {
        return new DataEvent();
    }

    public static DataEventJson getInstance() {
        return INSTANCE;
    }

    private DataEventJson() {
        // DataAlbumJson.class sits just before "album", and id and title follow it with no marker.
        super(DataEvent.class, DataAlbumJson.class, "album", "id", "title");
    }
}
