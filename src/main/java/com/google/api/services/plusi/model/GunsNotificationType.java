/*
 * Notification type record with a list of type strings plus a coalescing key, a social app and an
 * app id, all strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GunsNotificationType extends GenericJson {
    public String coalescingKey;
    public List<String> notificationType;
    public String socialApp;
    public String strAppId;
}
