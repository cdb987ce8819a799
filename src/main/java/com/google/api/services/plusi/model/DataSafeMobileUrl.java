/*
 * Holds a URL string and its format string, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Model definition for DataSafeMobileUrl.
 */
public final class DataSafeMobileUrl extends GenericJson {
    public String url;
    public String urlFormat;
}
