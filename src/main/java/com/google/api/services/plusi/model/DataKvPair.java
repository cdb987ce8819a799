/*
 * JSON data holder for a single string key and string value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataKvPair extends GenericJson {
    public String key;
    public String value;
}
