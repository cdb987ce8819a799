/*
 * JSON data holder pairing a country code with its display name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataMobileSettingsCountry extends GenericJson {
    public String countryCode;
    public String displayName;
}
