/*
 * Pairs a Metadata object with a Float value.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PriceRangeField extends GenericJson {
    public Metadata metadata;
    public Float value;
}
