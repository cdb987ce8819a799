/*
 * JSON model of a merged notification, holding its key, types, read state, render info and lists
 * of entity references and per-notification metadata.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

/**
 * A collection of merged notifications.
 */
public final class CoalescedNotification extends GenericJson {

    public String appId;

    /**
     * deleted4 and updatedVersion are BigInteger; CoalescedNotificationJson marks both with
     * JSON_STRING.
     */
    public BigInteger deleted4;

    public List<CoalescedNotificationEntityReference> entityReference;

    public String key;

    public List<CoalescedNotificationNotificationMetadata> notificationMetadata;

    public List<String> notificationType;

    public String priority;

    public Boolean pushEnabled;

    public String readState;

    public RenderInfo renderInfo;

    public BigInteger updatedVersion;
}
