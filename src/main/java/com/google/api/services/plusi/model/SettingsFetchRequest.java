/*
 * Mutable request body with common fields, a tracing flag, version info and a
 * DataNotificationSettingsFetchParams object, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SettingsFetchRequest extends GenericJson {
    public ApiaryFields commonFields;
    public Boolean enableTracing;
    public String fbsVersionInfo;
    public DataNotificationSettingsFetchParams notificationSettingsFetchParams;
}
