/*
 * Two nullable Float settings, sharpness and structure, for a details filter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DetailsFilterParams extends GenericJson {
    public Float sharpness;
    public Float structure;
}
