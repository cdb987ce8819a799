/*
 * Describes one tile with title, subtitle lines, link, image, background colour and type strings,
 * plus optional typed payloads for album, collection, event, photo or user tiles.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Tile extends GenericJson {
    public AlbumTile albumTile;
    public String backgroundColor;
    /**
     * Child tiles of the same type, so tiles nest into a tree of any depth.
     */
    public List<Tile> children;
    public CollectionTile collectionTile;
    public Boolean defaultRenderingSupported;
    public EventTile eventTile;
    public DataImage image;
    public String linkUrl;
    public PhotoTile photoTile;
    public List<String> subtitle;
    public String tileId;
    public String title;
    public String type;
    public UserTile userTile;
}
