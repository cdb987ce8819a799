/*
 * Holds a single nullable name string for a text style.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TextStyle extends GenericJson {
    public String name;
}
