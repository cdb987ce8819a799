/*
 * Converts TaggedAddress objects through the shared EsJson base, reached via the single INSTANCE.
 * The constructor names the three fields, with metadata and tag preceded by their own nested
 * converter classes. getValues hands the fields back in that same order, and newInstance supplies
 * an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TaggedAddressJson extends EsJson {
    static final TaggedAddressJson INSTANCE = new TaggedAddressJson();

    private TaggedAddressJson() {
        super(TaggedAddress.class, MetadataJson.class, "metadata", ContactTagJson.class, "tag", "value");
    }

    public static TaggedAddressJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TaggedAddress taggedaddress = (TaggedAddress) value;
        return new Object[] { taggedaddress.metadata, taggedaddress.tag, taggedaddress.value };
    }

    @Override
    public final Object newInstance() {
        return new TaggedAddress();
    }
}
