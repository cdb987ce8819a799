/*
 * Maps CollectionMetadata objects to and from JSON through the EsJson base. The constructor
 * declares the JSON field names, getValues reads the matching fields out of an object, and
 * newInstance supplies an empty object to fill. One eagerly built instance serves every caller.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CollectionMetadataJson extends EsJson {
    /**
     * Built once when the class loads; getInstance hands out this same object, and the private
     * constructor stops other code from making more.
     */
    static final CollectionMetadataJson INSTANCE = new CollectionMetadataJson();

    private CollectionMetadataJson() {
        // AudienceJson.class goes with "audience" and JSON_STRING goes with "photoCount"; each
        // marker applies to the name right after it.
        super(CollectionMetadata.class, AudienceJson.class, "audience", "authKey", "collectionId", "mediaId", "ownerId", JSON_STRING, "photoCount", "relativeUrl", "title", "type");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CollectionMetadata container = (CollectionMetadata) obj;
        // Order must match the field names passed to the constructor: audience, authKey,
        // collectionId, mediaId, ownerId, photoCount, relativeUrl, title, type.
        return new Object[]{container.audience, container.authKey, container.collectionId, container.mediaId, container.ownerId, container.photoCount, container.relativeUrl, container.title, container.type};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CollectionMetadata();
    }

    public static CollectionMetadataJson getInstance() {
        return INSTANCE;
    }
}
