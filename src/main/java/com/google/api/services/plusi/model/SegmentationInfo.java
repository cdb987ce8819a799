/*
 * Mutable JSON data holder with a nullable lapsed flag and a user segment string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SegmentationInfo extends GenericJson {
    public Boolean isUserLapsed;
    public String userSegment;
}
