/*
 * Holds lists of excluded and included locale strings; either list may be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ThemeRestrictions extends GenericJson {
    public List<String> excludedLocales;
    public List<String> includedLocales;
}
