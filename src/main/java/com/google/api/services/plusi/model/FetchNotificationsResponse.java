/*
 * Page of coalesced notifications with two version values, a Long and a BigInteger, plus
 * nextFetchParam, trace records and a version string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;
import java.util.List;

public final class FetchNotificationsResponse extends GenericJson {

    public TraceRecords backendTrace;

    public List<CoalescedNotification> coalescedNotification;

    public String fbsVersionInfo;

    public Long lastViewedVersion;

    public BigInteger latestVersion;

    public NotificationsFetchParam nextFetchParam;

}
