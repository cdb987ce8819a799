/*
 * Pairs CollectionTile with the EsJson base so that a collection's metadata and its contributor
 * list can be read from or written to JSON. Each nested value is handed to its own Json class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CollectionTileJson extends EsJson {
    static final CollectionTileJson INSTANCE = new CollectionTileJson();

    private CollectionTileJson() {
        // CollectionMetadataJson handles the single collection object, and DataUserJson handles
        // each item of the contributor list.
        super(CollectionTile.class, CollectionMetadataJson.class, "collection", DataUserJson.class, "contributor");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CollectionTile container = (CollectionTile) obj;
        return new Object[]{container.collection, container.contributor};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CollectionTile();
    }

    public static CollectionTileJson getInstance() {
        return INSTANCE;
    }
}
