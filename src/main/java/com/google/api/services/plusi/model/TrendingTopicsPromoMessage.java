/*
 * JSON model carrying one string, header, which stays null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class TrendingTopicsPromoMessage
        extends GenericJson {

    public String header;

}
