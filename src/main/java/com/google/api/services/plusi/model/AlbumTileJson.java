/*
 * Maps an AlbumTile to its single album value and back, through one shared instance created when
 * the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AlbumTileJson extends EsJson {
    static final AlbumTileJson INSTANCE = new AlbumTileJson();

    private AlbumTileJson() {
        // DataAlbumJson is listed just before "album", pairing the nested album with its own
        // converter.
        super(AlbumTile.class, DataAlbumJson.class, "album");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((AlbumTile) value).album};
    }

    public static AlbumTileJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AlbumTile();
    }
}
