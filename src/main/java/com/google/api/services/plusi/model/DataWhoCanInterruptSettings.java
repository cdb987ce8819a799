/*
 * Carries a single nullable string, aclJson, with no other state.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataWhoCanInterruptSettings extends GenericJson {
    public String aclJson;
}
