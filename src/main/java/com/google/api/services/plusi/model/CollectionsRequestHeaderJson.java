/*
 * Maps CollectionsRequestHeader to and from JSON through one shared instance. The constructor
 * registers seven field names, getValues returns the field values in that same order, and
 * newInstance supplies an empty object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CollectionsRequestHeader}.
 */
public final class CollectionsRequestHeaderJson extends EsJson {
    static final CollectionsRequestHeaderJson INSTANCE = new CollectionsRequestHeaderJson();

    @Override
    public final Object[] getValues(Object o) {
        CollectionsRequestHeader c = (CollectionsRequestHeader) o;
        // Listed in the same order as the names given to the constructor, authKey first and
        // ownerId last, so a new field goes at the same position in both lists.
        return new Object[] {
                c.authKey,  c.collectionId,  c.collectionType,  c.externalNamespace,  c.inviteToken,
                c.mediaId,  c.ownerId
        };
    }

    @Override
    public final Object newInstance() {
        return new CollectionsRequestHeader();
    }

    private CollectionsRequestHeaderJson() {
        super(CollectionsRequestHeader.class,
                "authKey",
                "collectionId",
                "collectionType",
                "externalNamespace",
                "inviteToken",
                "mediaId",
                "ownerId");
    }
    public static CollectionsRequestHeaderJson getInstance() {
        return INSTANCE;
    }
}
