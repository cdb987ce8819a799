/*
 * Holds one optional Boolean setting, enableAccessibilityMode.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataAccessibilitySettings extends GenericJson {
    public Boolean enableAccessibilityMode;
}
