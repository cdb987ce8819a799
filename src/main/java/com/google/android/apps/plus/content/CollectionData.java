/*
 * Packs a collection's metadata together with an activity ID and an album ID into bytes through
 * one shared EsJson binding, and rebuilds an instance from those bytes; a null byte array comes
 * back as null and never reaches the parser.
 */
package com.google.android.apps.plus.content;

import com.google.android.apps.plus.json.EsJson;
import com.google.android.apps.plus.json.GenericJson;
import com.google.api.services.plusi.model.CollectionMetadata;
import com.google.api.services.plusi.model.CollectionMetadataJson;

public class CollectionData extends GenericJson {

    private static final EsJson<CollectionData> JSON = EsJson.buildJson(CollectionData.class,
            CollectionMetadataJson.getInstance(),
            "collection", "activityId", "albumId");

    public CollectionMetadata collection;

    public String activityId;

    public String albumId;

    public byte[] toByteArray() {
        return JSON.toByteArray(this);
    }

    public static CollectionData fromByteArray(byte[] bytes) {
        return bytes == null ? null : JSON.fromByteArray(bytes);
    }
}
