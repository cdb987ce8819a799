/*
 * Holds a quantity and a unit string; either field may be null, meaning the value is absent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RelativeDateInfo extends GenericJson {
    public Integer quantity;
    public String unit;
}
