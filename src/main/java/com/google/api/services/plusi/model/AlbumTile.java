/*
 * Wraps a single DataAlbum as a tile; the field stays null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AlbumTile extends GenericJson {

    public DataAlbum album;
}
