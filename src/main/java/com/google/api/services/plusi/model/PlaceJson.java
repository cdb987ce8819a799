package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Place and JSON, used through the single INSTANCE.
 */
public final class PlaceJson extends EsJson<Place> {

    static final PlaceJson INSTANCE = new PlaceJson();

    private PlaceJson() {
        super(Place.class,
            EmbedsPostalAddressJson.class, "address", "description", GeoCoordinatesJson.class,
            "geo", "name");
    }

    public static PlaceJson getInstance() {
        return INSTANCE;
    }
}
