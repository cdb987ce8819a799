/*
 * Holds a Long count paired with a time unit string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TimeProto extends GenericJson {
    public Long timeCount;
    public String timeUnit;
}
