/*
 * Data holder pairing a url string with a urlFormat string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SafeMobileUrl extends GenericJson {
    public String url;
    public String urlFormat;
}
