/*
 * Serializes DataImportedPerson through a shared instance and hands each of its three fields to a
 * nested Json class. Every value returned here is itself a model object or a list of them.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataImportedPersonJson extends EsJson {
    static final DataImportedPersonJson INSTANCE = new DataImportedPersonJson();

    @Override
    public final Object[] getValues(Object object) {
        DataImportedPerson dataImportedPerson = (DataImportedPerson) object;
        return new Object[]{dataImportedPerson.importInfo, dataImportedPerson.info, dataImportedPerson.member};
    }

    @Override
    public final Object newInstance() {
        return new DataImportedPerson();
    }

    public static DataImportedPersonJson getInstance() {
        return INSTANCE;
    }

    private DataImportedPersonJson() {
        // Each Json class comes before the name it serves; importInfo and info share
        // DataImportInfoJson.
        super(DataImportedPerson.class, DataImportInfoJson.class, "importInfo", DataImportInfoJson.class, "info", DataCirclePersonJson.class, "member");
    }
}
