/*
 * Shared JSON mapper for ListResponse. The constructor gives the superclass six field names,
 * placing a mapper class before each one typed as a model class or a list of one. getValues
 * returns those six fields in the same order; newInstance creates a blank ListResponse;
 * getInstance returns the single static instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ListResponseJson extends EsJson {

    static final ListResponseJson INSTANCE = new ListResponseJson();

    private ListResponseJson() {
        // errorCode, experimentNames, listType and retrySeconds are Integer or String, so no
        // mapper class precedes them; PeopleViewPersonJson.class precedes the list "people".
        super(ListResponse.class, DataAlmaMaterPropertiesJson.class, "almaMater", "errorCode", "experimentNames",
                "listType", PeopleViewPersonJson.class, "people", "retrySeconds");
    }

    @Override
    public final Object[] getValues(Object object) {
        ListResponse response = (ListResponse) object;
        // Six values, one per name above; a null field is returned as null in its slot.
        return new Object[] { response.almaMater, response.errorCode, response.experimentNames, response.listType,
                response.people, response.retrySeconds };
    }

    @Override
    public final Object newInstance() {
        return new ListResponse();
    }

    public static ListResponseJson getInstance() {
        return INSTANCE;
    }
}
