/*
 * Converter for TaggedPhone, reached through its single shared INSTANCE. Metadata and tag are read
 * through their nested converters, while type and value are plain strings. getValues returns
 * metadata, tag, type and value in the order the constructor names them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TaggedPhoneJson extends EsJson {
    static final TaggedPhoneJson INSTANCE = new TaggedPhoneJson();

    private TaggedPhoneJson() {
        super(TaggedPhone.class, MetadataJson.class, "metadata", ContactTagJson.class, "tag", "type", "value");
    }

    public static TaggedPhoneJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TaggedPhone taggedphone = (TaggedPhone) value;
        return new Object[] { taggedphone.metadata, taggedphone.tag, taggedphone.type, taggedphone.value };
    }

    @Override
    public final Object newInstance() {
        return new TaggedPhone();
    }
}
