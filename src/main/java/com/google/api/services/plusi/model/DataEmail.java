/*
 * Plain JSON data holder for an email entry: tag fields, a primary flag and the value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataEmail extends GenericJson {
    public String customTag;
    public Boolean primary;
    public Integer standardTag;
    public String value;
}
