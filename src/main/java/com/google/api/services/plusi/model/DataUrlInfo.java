/*
 * Record describing one link: url, host, title and faviconUrl strings plus a nullable Boolean
 * isVerified.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataUrlInfo extends GenericJson {
    public String faviconUrl;
    public String host;
    public Boolean isVerified;
    public String title;
    public String url;
}
