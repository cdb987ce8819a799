/*
 * Serializes ClientLoggedRealtimeUpdate through a single shared EsJson instance that knows one
 * field, numNewPosts.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedRealtimeUpdateJson extends EsJson {
    static final ClientLoggedRealtimeUpdateJson INSTANCE = new ClientLoggedRealtimeUpdateJson();

    private ClientLoggedRealtimeUpdateJson() {
        super(ClientLoggedRealtimeUpdate.class, "numNewPosts");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedRealtimeUpdate clientLoggedRealtimeUpdate = (ClientLoggedRealtimeUpdate) obj;
        // Returns the field values in the same order as the names given to the constructor; an
        // argument of any other type fails the cast with ClassCastException.
        return new Object[]{clientLoggedRealtimeUpdate.numNewPosts};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedRealtimeUpdate();
    }

    public static ClientLoggedRealtimeUpdateJson getInstance() {
        return INSTANCE;
    }
}
