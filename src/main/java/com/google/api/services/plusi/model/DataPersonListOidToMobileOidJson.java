/*
 * Connects DataPersonListOidToMobileOid to EsJson with two names, a blank-object factory and a
 * two-slot value read. The static block makes the lone instance, which is reachable through
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPersonListOidToMobileOidJson extends EsJson {

    static final DataPersonListOidToMobileOidJson INSTANCE;

    static {
        INSTANCE = new DataPersonListOidToMobileOidJson();
    }

    public static DataPersonListOidToMobileOidJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object oid = (DataPersonListOidToMobileOid)obj;
        Object values[] = new Object[2];
        values[0] = ((DataPersonListOidToMobileOid) (oid)).mobileObfuscatedGaiaId;
        values[1] = ((DataPersonListOidToMobileOid) (oid)).obfuscatedGaiaId;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataPersonListOidToMobileOid();
    }

    private DataPersonListOidToMobileOidJson() {
        super(com.google.api.services.plusi.model.DataPersonListOidToMobileOid.class, new String[] {
            "mobileObfuscatedGaiaId", "obfuscatedGaiaId"
        });
    }
}
