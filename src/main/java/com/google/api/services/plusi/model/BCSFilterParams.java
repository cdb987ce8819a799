/*
 * Holds three boxed Float filter settings, each of which may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class BCSFilterParams extends GenericJson {
    public Float brightness;
    public Float contrast;
    public Float saturation;
}
