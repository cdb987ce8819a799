/*
 * Describes DataRevertCookie to EsJson through its one field, focusRevertCookie. The constructor
 * registers that name, newInstance supplies an empty target, and getValues reads the field back in
 * a one-slot array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataRevertCookieJson extends EsJson {
    /**
     * Built once at class load, and the private constructor is called nowhere else, so getInstance
     * always returns this same object.
     */
    static final DataRevertCookieJson INSTANCE = new DataRevertCookieJson();

    private DataRevertCookieJson() {
        super(DataRevertCookie.class, "focusRevertCookie");
    }

    @Override
    public final Object newInstance() {
        return new DataRevertCookie();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataRevertCookie dataRevertCookie = (DataRevertCookie) object;
        return new Object[]{dataRevertCookie.focusRevertCookie};
    }

    public static DataRevertCookieJson getInstance() {
        return INSTANCE;
    }
}
