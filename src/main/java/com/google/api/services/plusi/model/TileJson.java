/*
 * Converter for Tile, held as one shared INSTANCE. The constructor names all fourteen Tile fields
 * alphabetically, placing a nested converter class before each object-valued field, and getValues
 * returns the fields in exactly that order. newInstance supplies an empty Tile to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TileJson extends EsJson {
    static final TileJson INSTANCE = new TileJson();

    private TileJson() {
        // TileJson names itself as the converter for children, so nested child tiles are handled
        // by this same class, recursively.
        super(Tile.class, AlbumTileJson.class, "albumTile", "backgroundColor", TileJson.class, "children",
                CollectionTileJson.class, "collectionTile", "defaultRenderingSupported", EventTileJson.class,
                "eventTile", DataImageJson.class, "image", "linkUrl", PhotoTileJson.class, "photoTile", "subtitle",
                "tileId", "title", "type", UserTileJson.class, "userTile");
    }

    public static TileJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        Tile tile = (Tile) value;
        // The array positions follow the constructor's name list one to one, so adding a field
        // means adding it to both lists.
        return new Object[] { tile.albumTile, tile.backgroundColor, tile.children, tile.collectionTile,
                tile.defaultRenderingSupported, tile.eventTile, tile.image, tile.linkUrl, tile.photoTile, tile.subtitle,
                tile.tileId, tile.title, tile.type, tile.userTile };
    }

    @Override
    public final Object newInstance() {
        return new Tile();
    }
}
