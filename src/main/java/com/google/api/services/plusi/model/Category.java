/*
 * Holds two strings, a scheme and a value, either of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class Category extends GenericJson {
    public String scheme;
    public String value;
}
