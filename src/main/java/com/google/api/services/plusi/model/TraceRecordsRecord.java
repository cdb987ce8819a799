/*
 * One trace entry: a String description and key plus a Long timestamp, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TraceRecordsRecord extends GenericJson {
    public String description;
    public String key;
    public Long timestamp;
}
