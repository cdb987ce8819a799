/*
 * Maps DataRequestParameter for EsJson. Five names go to the superclass, getValues reads the five
 * fields in that order, and newInstance makes blank objects. The one instance comes from the
 * static block through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataRequestParameterJson extends EsJson {

    static final DataRequestParameterJson INSTANCE;

    static {
        INSTANCE = new DataRequestParameterJson();
    }

    public static DataRequestParameterJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object obj) {
        Object parameter = (DataRequestParameter)obj;
        // almaMater lands at index 1, between allowNonGplus and listType, following the name list.
        Object values[] = new Object[5];
        values[0] = ((DataRequestParameter) (parameter)).allowNonGplus;
        values[1] = ((DataRequestParameter) (parameter)).almaMater;
        values[2] = ((DataRequestParameter) (parameter)).listType;
        values[3] = ((DataRequestParameter) (parameter)).maxResults;
        values[4] = ((DataRequestParameter) (parameter)).preferPhotos;
        return values;
    }

    @Override
    public final Object newInstance() {
        return new DataRequestParameter();
    }

    private DataRequestParameterJson() {
        // DataAlmaMaterPropertiesJson.class sits right before almaMater, whose type is
        // DataAlmaMaterProperties. It adds no slot, so six entries still give five values.
        super(com.google.api.services.plusi.model.DataRequestParameter.class, (new Object[] {
            "allowNonGplus", DataAlmaMaterPropertiesJson.class, "almaMater", "listType", "maxResults", "preferPhotos"
        }));
    }
}
