package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between PostalAddress and JSON, used through the single INSTANCE.
 */
public final class PostalAddressJson extends EsJson<PostalAddress> {

    static final PostalAddressJson INSTANCE = new PostalAddressJson();

    private PostalAddressJson() {
        super(PostalAddress.class);
    }

    public static PostalAddressJson getInstance() {
        return INSTANCE;
    }
}
