/*
 * Serializes DataMobileSettingsDeliveryWindow through the shared INSTANCE. getValues puts endTime
 * before startTime to match the constructor, which lists endTime first.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataMobileSettingsDeliveryWindowJson extends EsJson {
    static final DataMobileSettingsDeliveryWindowJson INSTANCE = new DataMobileSettingsDeliveryWindowJson();

    @Override
    public final Object[] getValues(Object object) {
        DataMobileSettingsDeliveryWindow dataMobileSettingsDeliveryWindow = (DataMobileSettingsDeliveryWindow) object;
        // endTime comes first here, following the name list rather than time order.
        return new Object[]{dataMobileSettingsDeliveryWindow.endTime, dataMobileSettingsDeliveryWindow.startTime};
    }

    @Override
    public final Object newInstance() {
        return new DataMobileSettingsDeliveryWindow();
    }

    public static DataMobileSettingsDeliveryWindowJson getInstance() {
        // Returns the one instance built at class load, since the private constructor allows no
        // other.
        return INSTANCE;
    }

    private DataMobileSettingsDeliveryWindowJson() {
        super(DataMobileSettingsDeliveryWindow.class, "endTime", "startTime");
    }
}
