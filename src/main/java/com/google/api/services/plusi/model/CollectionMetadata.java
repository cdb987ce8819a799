/*
 * Describes a collection by its id, owner, title, type, audience and a Long photoCount, plus
 * authKey, mediaId and relativeUrl strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CollectionMetadata extends GenericJson {
    public Audience audience;
    public String authKey;
    public String collectionId;
    public String mediaId;
    public String ownerId;
    public Long photoCount;
    public String relativeUrl;
    public String title;
    public String type;
}
