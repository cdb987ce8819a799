/*
 * A single key/value string pair, the element type of NameFormatData.templates.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NameFormatDataFormatTemplate extends GenericJson {

    public String key;

    public String value;

}
