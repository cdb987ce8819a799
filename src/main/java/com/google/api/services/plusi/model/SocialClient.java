/*
 * Holds three strings, application, device and platform, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SocialClient extends GenericJson {
    public String application;
    public String device;
    public String platform;
}
