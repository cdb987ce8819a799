/*
 * Serializes ClientOzExtension through one shared instance; clientEvent is nested and goes through
 * ClientOzEventJson, which in turn handles the action, view and viewer data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientOzExtensionJson extends EsJson {
    static final ClientOzExtensionJson INSTANCE = new ClientOzExtensionJson();

    private ClientOzExtensionJson() {
        // Only clientEvent and sendTimeMsec carry a marker; callingApplication, clientId and
        // clientVersion are plain names.
        super(ClientOzExtension.class, "callingApplication", ClientOzEventJson.class, "clientEvent", "clientId",
                "clientVersion", JSON_STRING, "sendTimeMsec");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientOzExtension clientOzExtension = (ClientOzExtension) obj;
        return new Object[]{clientOzExtension.callingApplication,
                clientOzExtension.clientEvent, clientOzExtension.clientId,
                clientOzExtension.clientVersion, clientOzExtension.sendTimeMsec};
    }

    @Override
    public final Object newInstance() {
        return new ClientOzExtension();
    }

    public static ClientOzExtensionJson getInstance() {
        return INSTANCE;
    }
}
