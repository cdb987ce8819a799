package com.google.android.apps.plus.phone;

/**
 * Columns in the query related to photo albums.
 */
interface AlbumViewQuery {

    /**
     * Column order sets the index each value is read at, so reordering shifts every reader.
     */
    final String[] PROJECTION = {
        "_id",
        "photo_count",
        "album_id",
        "owner_id",
        "stream_id",
        "timestamp",
        "title",
        "photo_id",
        "url",
    };
}
