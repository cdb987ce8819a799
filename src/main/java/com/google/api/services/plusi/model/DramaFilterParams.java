/*
 * Three nullable Float settings for a drama filter: alpha, brightness and saturation.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DramaFilterParams extends GenericJson {
    public Float alpha;
    public Float brightness;
    public Float saturation;
}
