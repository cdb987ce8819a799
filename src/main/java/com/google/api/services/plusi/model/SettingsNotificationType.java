/*
 * Mutable holder for a nullable Integer bucket and a channel string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SettingsNotificationType extends GenericJson {
    public Integer bucket;
    public String channel;
}
