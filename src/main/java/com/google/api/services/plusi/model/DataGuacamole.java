/*
 * Holds a Boolean enabled flag and three string fields: cookieRefreshUrl, url and optoutXsrfToken.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataGuacamole extends GenericJson {
    public String cookieRefreshUrl;
    public Boolean enabled;
    /**
     * The xsrf token for optout.
     */
    public String optoutXsrfToken;
    public String url;
}
