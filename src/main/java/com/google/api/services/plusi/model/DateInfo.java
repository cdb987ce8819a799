package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Groups a current flag with nullable start and end CoarseDate values.
 */
public final class DateInfo extends GenericJson {
    public Boolean current;

    public CoarseDate end;

    public CoarseDate start;
}
