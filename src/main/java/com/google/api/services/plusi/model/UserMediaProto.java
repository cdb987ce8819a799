/*
 * Records a media item's id, moderation status, AuthorProto author and TimeProto time, each null
 * until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class UserMediaProto extends GenericJson {
    public AuthorProto author;
    public String mediaId;
    public String moderationStatus;
    public TimeProto time;
}
