/*
 * Request for the notifications themselves, shaped like the count request but carrying a fetch
 * parameter instead of a count parameter.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FetchNotificationsRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public NotificationsFetchParam fetchParam;

    public NotificationsRequestHeader requestHeader;

}
