package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataNotificationSettingsFetchParams; converted by DataNotificationSettingsFetchParamsJson.
 */
public final class DataNotificationSettingsFetchParams extends GenericJson {
}
