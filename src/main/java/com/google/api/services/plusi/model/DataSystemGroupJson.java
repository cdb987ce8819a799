/*
 * Describes DataSystemGroup to EsJson and names DataClientPoliciesJson for clientPolicy.
 * DataSystemGroupsJson names this class for its systemGroup list.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSystemGroupJson extends EsJson {
    static final DataSystemGroupJson INSTANCE = new DataSystemGroupJson();

    private DataSystemGroupJson() {
        // Only clientPolicy has a descriptor class. memberCount is an Integer and gets no
        // JSON_STRING, which in these files comes only before Long fields.
        super(DataSystemGroup.class, DataClientPoliciesJson.class, "clientPolicy", "id", "memberCount", "name", "type");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new DataSystemGroup();
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object object) {
        DataSystemGroup dataSystemGroup = (DataSystemGroup) object;
        return new Object[]{dataSystemGroup.clientPolicy, dataSystemGroup.id, dataSystemGroup.memberCount, dataSystemGroup.name, dataSystemGroup.type};
    }

    public static DataSystemGroupJson getInstance() {
        return INSTANCE;
    }
}
