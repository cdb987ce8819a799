/*
 * Supplies EsJson with DataPerson's class, its five field names in alphabetical order, blank
 * objects and a positional snapshot of the field values. A single instance is built at class load
 * and handed out by getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataPersonJson extends EsJson {

    static final DataPersonJson INSTANCE;

    static {
        INSTANCE = new DataPersonJson();
    }

    public static DataPersonJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object person = (DataPerson)obj;
        Object values[] = new Object[5];
        values[0] = ((DataPerson) (person)).nickName;
        values[1] = ((DataPerson) (person)).obfuscatedId;
        values[2] = ((DataPerson) (person)).photoUrl;
        values[3] = ((DataPerson) (person)).profileUrl;
        values[4] = ((DataPerson) (person)).userName;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataPerson();
    }

    private DataPersonJson() {
        super(com.google.api.services.plusi.model.DataPerson.class, new String[] {
            "nickName", "obfuscatedId", "photoUrl", "profileUrl", "userName"
        });
    }
}
