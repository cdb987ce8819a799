/*
 * Shared converter for MusicAlbum: only about is a nested object, so only it is preceded by
 * EmbedClientItemJson in the constructor, and the three strings follow as plain names. getValues
 * returns all four fields in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class MusicAlbumJson extends EsJson {
    static final MusicAlbumJson INSTANCE = new MusicAlbumJson();

    @Override
    public final Object[] getValues(Object obj) {
        MusicAlbum musicAlbum = (MusicAlbum) obj;
        return new Object[] { musicAlbum.about, musicAlbum.imageUrl, musicAlbum.name, musicAlbum.url };
    }

    @Override
    public final Object newInstance() {
        return new MusicAlbum();
    }

    public static MusicAlbumJson getInstance() {
        return INSTANCE;
    }

    private MusicAlbumJson() {
        super(MusicAlbum.class, EmbedClientItemJson.class, "about", "imageUrl", "name", "url");
    }
}
