/*
 * Maps LoadSocialNetworkRequestPersonListOptions to and from JSON through one converter built at
 * class initialization and returned by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between LoadSocialNetworkRequestPersonListOptions and JSON, used through the single INSTANCE.
 */
public final class LoadSocialNetworkRequestPersonListOptionsJson extends EsJson<LoadSocialNetworkRequestPersonListOptions> {

    static final LoadSocialNetworkRequestPersonListOptionsJson INSTANCE = new LoadSocialNetworkRequestPersonListOptionsJson();

    private LoadSocialNetworkRequestPersonListOptionsJson() {
        // The model declares no fields, so only its class is passed and no names are registered.
        super(LoadSocialNetworkRequestPersonListOptions.class);
    }

    public static LoadSocialNetworkRequestPersonListOptionsJson getInstance() {
        return INSTANCE;
    }
}
