/*
 * Mutable record of three strings and a nullable Boolean enabled flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataSocialAds extends GenericJson {
    public String cookieRefreshUrl;
    public Boolean enabled;
    public String optoutXsrfToken;
    public String url;
}
