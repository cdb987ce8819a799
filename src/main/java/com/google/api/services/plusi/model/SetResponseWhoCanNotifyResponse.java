/*
 * Mutable JSON holder with a single nullable string field, aclJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetResponseWhoCanNotifyResponse extends GenericJson {
    public String aclJson;
}
