/*
 * Seven nullable Float settings for a skin softener filter: per-channel color values, a color
 * reach, and small, medium and large detail levels.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DynamicSkinSoftenerFilterParams extends GenericJson {
    public Float advancedColorBlue;
    public Float advancedColorGreen;
    public Float advancedColorRed;
    public Float colorReach;
    public Float detailsLarge;
    public Float detailsMedium;
    public Float detailsSmall;
}
