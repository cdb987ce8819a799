/*
 * Describes EmailDeliveryIndicators to EsJson. The constructor names its two string fields, and
 * getValues returns them in that order from the single instance behind getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EmailDeliveryIndicatorsJson extends EsJson {
    static final EmailDeliveryIndicatorsJson INSTANCE = new EmailDeliveryIndicatorsJson();

    @Override
    public final Object[] getValues(Object o) {
        // The cast throws ClassCastException for any other type, and a null argument fails on the
        // first field read.
        EmailDeliveryIndicators emailDeliveryIndicators = (EmailDeliveryIndicators) o;
        return new Object[] {
                emailDeliveryIndicators.email, emailDeliveryIndicators.obfuscatedGaiaUserId
        };
    }

    @Override
    public final Object newInstance() {
        return new EmailDeliveryIndicators();
    }

    public static EmailDeliveryIndicatorsJson getInstance() {
        return INSTANCE;
    }

    private EmailDeliveryIndicatorsJson() {
        // Both fields are flat strings, so no Json class precedes either name.
        super(EmailDeliveryIndicators.class, "email", "obfuscatedGaiaUserId");
    }
}
