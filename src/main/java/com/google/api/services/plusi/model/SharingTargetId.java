package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of one sharing target: a circle, known by its id, or a person.
 */
public final class SharingTargetId extends GenericJson {
    public String circleId;
    public DataCircleMemberId personId;
}
