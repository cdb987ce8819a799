/*
 * Converts EmbedClientItem to and from JSON. Ten of the twelve fields use a matching converter
 * class listed just before their name; playMusicAlbum and playMusicTrack are plain strings with no
 * converter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EmbedClientItem and JSON, used through the single INSTANCE.
 */
public final class EmbedClientItemJson extends EsJson<EmbedClientItem> {

    /**
     * Created once when the class initializes; the private constructor allows no other instance.
     */
    static final EmbedClientItemJson INSTANCE = new EmbedClientItemJson();

    private EmbedClientItemJson() {
        super(EmbedClientItem.class,
            LocalBusinessV2Json.class, "localBusinessV2", OrganizationV2Json.class, "organizationV2",
            PersonV2Json.class, "personV2", PlaceV2Json.class, "placeV2", PlusEventJson.class, "plusEvent", PlusPhotoJson.class,
            "plusPhoto", "playMusicAlbum", "playMusicTrack", PostalAddressV2Json.class,
            "postalAddressV2", ThingJson.class, "thing",
            VideoObjectJson.class, "videoObject", WebPageJson.class, "webPage");
    }

    public static EmbedClientItemJson getInstance() {
        return INSTANCE;
    }
}
