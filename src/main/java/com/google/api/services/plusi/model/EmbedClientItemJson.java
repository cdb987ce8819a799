package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EmbedClientItem and JSON, used through the single INSTANCE.
 */
public final class EmbedClientItemJson extends EsJson<EmbedClientItem> {

    static final EmbedClientItemJson INSTANCE = new EmbedClientItemJson();

    private EmbedClientItemJson() {
        super(EmbedClientItem.class,
            "localBusinessV2", "organizationV2", "personV2", "placeV2", "playMusicAlbum",
            "playMusicTrack", "thing", "videoObject", "webPage");
    }

    public static EmbedClientItemJson getInstance() {
        return INSTANCE;
    }
}
