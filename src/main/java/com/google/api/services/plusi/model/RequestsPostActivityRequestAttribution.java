/*
 * Holds four attribution strings: an Android app name, an app name, a client id and an iOS bundle
 * id.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RequestsPostActivityRequestAttribution extends GenericJson {
    public String androidAppName;
    public String appName;
    public String clientId;
    public String iosBundleId;
}
