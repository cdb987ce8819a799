/*
 * Holds a namespace String, an Integer typeNum and a String typeStr, all null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FavaDiagnosticsNamespacedType extends GenericJson {
    public String namespace;
    public Integer typeNum;
    public String typeStr;
}
