/*
 * Converts DataActor through one shared object. Its nine field names carry no converter classes
 * and are listed in alphabetical order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between DataActor and JSON, used through the single INSTANCE.
 */
public final class DataActorJson extends EsJson<DataActor> {

    static final DataActorJson INSTANCE = new DataActorJson();

    private DataActorJson() {
        super(DataActor.class,
            "gender", "givenName", "lastName", "name", "obfuscatedGaiaId", "photoUrl",
            "profileType", "profileUrl", "tagline");
    }

    public static DataActorJson getInstance() {
        return INSTANCE;
    }
}
