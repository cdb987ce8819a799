/*
 * EsJson mapping for ContactTag with two plain string fields, customTag and tag, listed in the
 * same order in the constructor and in getValues.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ContactTagJson extends EsJson {
    static final ContactTagJson INSTANCE = new ContactTagJson();

    private ContactTagJson() {
        super(ContactTag.class, "customTag", "tag");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        ContactTag container = (ContactTag) obj;
        return new Object[]{container.customTag, container.tag};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new ContactTag();
    }

    public static ContactTagJson getInstance() {
        return INSTANCE;
    }
}
