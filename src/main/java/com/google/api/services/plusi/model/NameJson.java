/*
 * Singleton EsJson descriptor for Name covering its six fields; getValues returns them in the
 * order the constructor lists their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class NameJson extends EsJson {
    static final NameJson INSTANCE = new NameJson();

    private NameJson() {
        // JSON_STRING is placed before lastModifiedTime, the one Long field, and
        // MetadataJson.class before the nested metadata field.
        super(Name.class, "display", "family", "given", JSON_STRING, "lastModifiedTime",
                MetadataJson.class, "metadata", "verified");
    }

    @Override
    public final Object[] getValues(Object value) {
        Name name = (Name) value;
        return new Object[]{ name.display, name.family, name.given, name.lastModifiedTime, name.metadata, name.verified };
    }

    @Override
    public final Object newInstance() {
        return new Name();
    }

    public static NameJson getInstance() {
        return INSTANCE;
    }

}
