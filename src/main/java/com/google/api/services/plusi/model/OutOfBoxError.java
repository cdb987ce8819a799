/*
 * Data holder of two strings, text and type, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OutOfBoxError extends GenericJson {
    public String text;
    public String type;
}
