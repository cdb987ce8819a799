/*
 * EsJson mapping for ContactMeField: enabled is written as a plain value and metadata is delegated
 * to MetadataJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ContactMeFieldJson extends EsJson {
    static final ContactMeFieldJson INSTANCE = new ContactMeFieldJson();

    private ContactMeFieldJson() {
        super(ContactMeField.class, "enabled", MetadataJson.class, "metadata");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        ContactMeField container = (ContactMeField) obj;
        // Puts enabled before metadata, matching the names given to super.
        return new Object[]{container.enabled, container.metadata};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        // Both fields of the fresh ContactMeField start out null.
        return new ContactMeField();
    }

    public static ContactMeFieldJson getInstance() {
        return INSTANCE;
    }
}
