/*
 * Converter for TaggedEmail, reached only through the shared INSTANCE because the constructor is
 * private. The constructor lists metadata and tag with their nested converters, then the plain
 * value and verified fields. getValues returns the four fields in that same alphabetical order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TaggedEmailJson extends EsJson {
    static final TaggedEmailJson INSTANCE = new TaggedEmailJson();

    private TaggedEmailJson() {
        super(TaggedEmail.class, MetadataJson.class, "metadata", ContactTagJson.class, "tag", "value",
                "verified");
    }

    public static TaggedEmailJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        TaggedEmail taggedemail = (TaggedEmail) value;
        return new Object[] { taggedemail.metadata, taggedemail.tag, taggedemail.value, taggedemail.verified };
    }

    @Override
    public final Object newInstance() {
        return new TaggedEmail();
    }
}
