/*
 * JSON model pairing a nested SourceInfo with promo text and a promo URL.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class AvailableSource extends GenericJson {

    public SourceInfo info;

    public String promo;

    public String promoUrl;
}
