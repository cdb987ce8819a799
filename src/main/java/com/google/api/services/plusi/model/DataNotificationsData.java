package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataNotificationsData; converted by DataNotificationsDataJson.
 */
public final class DataNotificationsData extends GenericJson {
}
