/*
 * Request body that bundles common fields, a tracing flag, a version-info string, a request header
 * and the NotificationsUpdateLastViewedVersionParam payload.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class NotificationsUpdateLastViewedVersionRequest extends GenericJson {

    public ApiaryFields commonFields;

    public Boolean enableTracing;

    public String fbsVersionInfo;

    public NotificationsRequestHeader requestHeader;

    public NotificationsUpdateLastViewedVersionParam updateLastViewedVersionParam;
}
