/*
 * Request for a notification count: common fields, tracing flag, version string, count parameter
 * and request header.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FetchNotificationsCountRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public NotificationsFetchCountParam fetchCountParam;

    public NotificationsRequestHeader requestHeader;

}
