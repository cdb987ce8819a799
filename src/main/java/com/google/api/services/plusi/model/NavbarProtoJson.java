package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between NavbarProto and JSON, used through the single INSTANCE.
 */
public final class NavbarProtoJson extends EsJson<NavbarProto> {

    static final NavbarProtoJson INSTANCE = new NavbarProtoJson();

    private NavbarProtoJson() {
        super(NavbarProto.class);
    }

    public static NavbarProtoJson getInstance() {
        return INSTANCE;
    }
}
