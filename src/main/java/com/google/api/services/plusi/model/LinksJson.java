/*
 * Shared JSON mapper for Links. Its constructor passes field names to the superclass, each
 * model-typed field preceded by its mapper class, and getValues returns the three fields in that
 * order. newInstance and getInstance supply a blank Links and the single mapper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LinksJson extends EsJson {

    static final LinksJson INSTANCE = new LinksJson();

    private LinksJson() {
        // MetadataJson.class appears twice, once before each Metadata field, and
        // ProfilesLinkJson.class comes before "link", a List of ProfilesLink.
        super(Links.class, MetadataJson.class, "defaultMetadata", ProfilesLinkJson.class, "link", MetadataJson.class,
                "metadata");
    }

    @Override
    public final Object[] getValues(Object object) {
        Links links = (Links) object;
        // Order: defaultMetadata, link, metadata, matching the constructor's names.
        return new Object[] { links.defaultMetadata, links.link, links.metadata };
    }

    @Override
    public final Object newInstance() {
        return new Links();
    }

    public static LinksJson getInstance() {
        return INSTANCE;
    }
}
