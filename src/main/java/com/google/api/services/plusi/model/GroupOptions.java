/*
 * Options made of a maximum photo count, a target user id and a type string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class GroupOptions extends GenericJson {
    public Integer maxPhotos;
    public String targetUserId;
    public String type;
}
