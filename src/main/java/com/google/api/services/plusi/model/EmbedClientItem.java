package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of EmbedClientItem; converted by EmbedClientItemJson.
 */
public final class EmbedClientItem extends GenericJson {

    public String localBusinessV2;

    public String organizationV2;

    public String personV2;

    public String placeV2;

    public String playMusicAlbum;

    public String playMusicTrack;

    public String thing;

    public String videoObject;

    public String webPage;
}
