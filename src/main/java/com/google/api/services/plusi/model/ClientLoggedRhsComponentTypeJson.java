/*
 * Serializes ClientLoggedRhsComponentType with one shared EsJson instance built over its four
 * fields; getValues reads them out and newInstance supplies an empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedRhsComponentTypeJson extends EsJson {
    static final ClientLoggedRhsComponentTypeJson INSTANCE = new ClientLoggedRhsComponentTypeJson();

    private ClientLoggedRhsComponentTypeJson() {
        // This name order is the order getValues returns its values in, so a new field goes in at
        // the same position in both lists.
        super(ClientLoggedRhsComponentType.class, "category", "currentlyVisible", "id", "promoType");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedRhsComponentType clientLoggedRhsComponentType = (ClientLoggedRhsComponentType) obj;
        return new Object[]{clientLoggedRhsComponentType.category, clientLoggedRhsComponentType.currentlyVisible,
                clientLoggedRhsComponentType.id, clientLoggedRhsComponentType.promoType};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedRhsComponentType();
    }

    public static ClientLoggedRhsComponentTypeJson getInstance() {
        return INSTANCE;
    }
}
