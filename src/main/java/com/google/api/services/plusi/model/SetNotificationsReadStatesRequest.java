/*
 * Plain data holder for a request that sets notification read states; its public fields stay null
 * until assigned, so enableTracing may be absent.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SetNotificationsReadStatesRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public NotificationsRequestHeader requestHeader;
    public NotificationsSetReadStatesParam setReadStatesParam;
}
