/*
 * Wrapper holding a single AppleDestinationSettings value, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RegisterDeviceParamsDestinationSettings extends GenericJson {
    public AppleDestinationSettings appleDestinationSettings;
}
