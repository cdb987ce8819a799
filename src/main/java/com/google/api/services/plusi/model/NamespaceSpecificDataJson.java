package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between NamespaceSpecificData and JSON, used through the single INSTANCE.
 */
public final class NamespaceSpecificDataJson extends EsJson<NamespaceSpecificData> {

    static final NamespaceSpecificDataJson INSTANCE = new NamespaceSpecificDataJson();

    private NamespaceSpecificDataJson() {
        super(NamespaceSpecificData.class);
    }

    public static NamespaceSpecificDataJson getInstance() {
        return INSTANCE;
    }
}
