/*
 * Data holder with two strings, the actionArea and the promoId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedBillboardPromoAction extends GenericJson {
    public String actionArea;
    public String promoId;
}
