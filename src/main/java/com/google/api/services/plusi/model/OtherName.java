/*
 * Data holder wrapping one string value, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class OtherName extends GenericJson {
    public String value;
}
