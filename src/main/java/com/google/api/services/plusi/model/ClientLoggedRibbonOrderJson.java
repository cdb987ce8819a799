/*
 * Serializes ClientLoggedRibbonOrder through one shared instance; both nested order objects go
 * through ClientLoggedRibbonOrderOrderJson, so the before-and-after pair is handled together with
 * the id and droppedArea.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedRibbonOrderJson extends EsJson {
    static final ClientLoggedRibbonOrderJson INSTANCE = new ClientLoggedRibbonOrderJson();

    private ClientLoggedRibbonOrderJson() {
        // ClientLoggedRibbonOrderOrderJson.class appears once before each of newOrder and
        // prevOrder, since each class marker applies only to the name right after it.
        super(ClientLoggedRibbonOrder.class, "componentId", "droppedArea", ClientLoggedRibbonOrderOrderJson.class,
                "newOrder", ClientLoggedRibbonOrderOrderJson.class, "prevOrder");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedRibbonOrder clientLoggedRibbonOrder = (ClientLoggedRibbonOrder) obj;
        return new Object[]{clientLoggedRibbonOrder.componentId, clientLoggedRibbonOrder.droppedArea,
                clientLoggedRibbonOrder.newOrder, clientLoggedRibbonOrder.prevOrder};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedRibbonOrder();
    }

    public static ClientLoggedRibbonOrderJson getInstance() {
        return INSTANCE;
    }
}
