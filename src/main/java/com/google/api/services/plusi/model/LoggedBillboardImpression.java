/*
 * Data holder with one billboardId string, which is null on a new instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LoggedBillboardImpression extends GenericJson {
    public String billboardId;
}
