/*
 * Holds one notification entry to set: a string key and two BigInteger values, deleted2 and
 * latestVersion, each null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class NotificationsSetReadStatesParamNotificationToSet extends GenericJson {

    public BigInteger deleted2;

    public String key;

    public BigInteger latestVersion;
}
