/*
 * Converter for TaggedIm, with one shared INSTANCE. Protocol sits between metadata and tag in both
 * the constructor's name list and the getValues array, keeping the alphabetical order. Only
 * metadata and tag carry a converter class before their names.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TaggedImJson extends EsJson {
    static final TaggedImJson INSTANCE = new TaggedImJson();

    private TaggedImJson() {
        super(TaggedIm.class, MetadataJson.class, "metadata", "protocol", ContactTagJson.class, "tag", "value");
    }

    public static TaggedImJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TaggedIm taggedim = (TaggedIm) value;
        return new Object[] { taggedim.metadata, taggedim.protocol, taggedim.tag, taggedim.value };
    }

    @Override
    public final Object newInstance() {
        return new TaggedIm();
    }
}
