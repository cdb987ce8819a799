/*
 * Maps CollectionsResponseHeader through a single shared instance. The constructor declares one
 * field, status, and getValues returns that field's value in a one-element array.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON mapping for {@link CollectionsResponseHeader}.
 */
public final class CollectionsResponseHeaderJson extends EsJson {
    static final CollectionsResponseHeaderJson INSTANCE = new CollectionsResponseHeaderJson();

    @Override
    public final Object[] getValues(Object o) {
        CollectionsResponseHeader c = (CollectionsResponseHeader) o;
        return new Object[] {
                c.status
        };
    }

    @Override
    public final Object newInstance() {
        return new CollectionsResponseHeader();
    }

    private CollectionsResponseHeaderJson() {
        // ResponseStatusJson.class comes just before "status", the field whose type is the nested
        // ResponseStatus; plain-valued names elsewhere carry no such class.
        super(CollectionsResponseHeader.class,
                ResponseStatusJson.class,
                "status");
    }
    public static CollectionsResponseHeaderJson getInstance() {
        return INSTANCE;
    }
}
