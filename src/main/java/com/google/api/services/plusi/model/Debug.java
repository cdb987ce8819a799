/*
 * Holds one key and value pair, both nullable strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Debug extends GenericJson {

    public String key;

    public String value;

}
