/*
 * JSON data holder for a window given as start and end time strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataMobileSettingsDeliveryWindow extends GenericJson {
    public String endTime;
    public String startTime;
}
