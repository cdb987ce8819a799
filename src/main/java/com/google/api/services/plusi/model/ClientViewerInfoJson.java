/*
 * Serializes ClientViewerInfo through one shared instance with a single field; ClientOzEventJson
 * uses it for viewerInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientViewerInfoJson extends EsJson {
    static final ClientViewerInfoJson INSTANCE = new ClientViewerInfoJson();

    private ClientViewerInfoJson() {
        super(ClientViewerInfo.class, "plusPageType");
    }

    @Override
    public final Object[] getValues(Object obj) {
        return new Object[]{((ClientViewerInfo) obj).plusPageType};
    }

    @Override
    public final Object newInstance() {
        // Returns a fresh object with plusPageType null, ready to be filled.
        return new ClientViewerInfo();
    }

    public static ClientViewerInfoJson getInstance() {
        return INSTANCE;
    }
}
