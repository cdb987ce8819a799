/*
 * Bridges DataNotificationSettingsEmail and the EsJson layer. The private constructor registers
 * the class with the names address, isVerified and type, and newInstance makes blank objects to
 * fill. getValues reads the three fields back in that same order. The static block creates the one
 * instance that getInstance returns.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataNotificationSettingsEmailJson extends EsJson {

    static final DataNotificationSettingsEmailJson INSTANCE;

    static {
        INSTANCE = new DataNotificationSettingsEmailJson();
    }

    public static DataNotificationSettingsEmailJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object email = (DataNotificationSettingsEmail)obj;
        // Slot order must stay address, isVerified, type to line up with the constructor's name
        // list.
        Object values[] = new Object[3];
        values[0] = ((DataNotificationSettingsEmail) (email)).address;
        values[1] = ((DataNotificationSettingsEmail) (email)).isVerified;
        values[2] = ((DataNotificationSettingsEmail) (email)).type;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataNotificationSettingsEmail();
    }

    private DataNotificationSettingsEmailJson() {
        super(com.google.api.services.plusi.model.DataNotificationSettingsEmail.class, new String[] {
            "address", "isVerified", "type"
        });
    }
}
