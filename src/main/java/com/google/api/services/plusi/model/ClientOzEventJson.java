/*
 * Serializes ClientOzEvent through one shared instance whose fields are mostly nested objects,
 * each tied to its own Json class, while clientTimeMsec carries the JSON_STRING marker.
 * ClientOzExtensionJson uses this class for its clientEvent field.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientOzEventJson extends EsJson {
    static final ClientOzEventJson INSTANCE = new ClientOzEventJson();

    private ClientOzEventJson() {
        // ClientOutputDataJson is listed twice because endViewData and startViewData share that
        // type, and each marker covers only the name right after it.
        super(ClientOzEvent.class, ClientActionDataJson.class, "actionData", JSON_STRING, "clientTimeMsec",
                ClientOutputDataJson.class, "endViewData", OzEventJson.class, "ozEvent", ClientOutputDataJson.class,
                "startViewData", ClientViewerInfoJson.class, "viewerInfo");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientOzEvent clientOzEvent = (ClientOzEvent) obj;
        return new Object[]{clientOzEvent.actionData,
                clientOzEvent.clientTimeMsec,
                clientOzEvent.endViewData,
                clientOzEvent.ozEvent,
                clientOzEvent.startViewData,
                clientOzEvent.viewerInfo};
    }

    @Override
    public final Object newInstance() {
        return new ClientOzEvent();
    }

    public static ClientOzEventJson getInstance() {
        return INSTANCE;
    }
}
