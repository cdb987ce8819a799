/*
 * Record of an Integer count and a Double version, both nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataUnreadCountData extends GenericJson {
    public Integer count;
    public Double version;
}
