/*
 * Holds a type string and a value string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ProductionStreamParams extends GenericJson {
    public String type;
    public String value;
}
