/*
 * Serializes ClientLoggedRibbonOrderOrder with a single shared instance;
 * ClientLoggedRibbonOrderJson names this class for both its newOrder and prevOrder fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedRibbonOrderOrderJson extends EsJson {
    static final ClientLoggedRibbonOrderOrderJson INSTANCE = new ClientLoggedRibbonOrderOrderJson();

    private ClientLoggedRibbonOrderOrderJson() {
        super(ClientLoggedRibbonOrderOrder.class, "item", "morePosition");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedRibbonOrderOrder clientLoggedRibbonOrderOrder = (ClientLoggedRibbonOrderOrder) obj;
        // The item list is returned as the field's own reference, in the constructor's name order,
        // item then morePosition.
        return new Object[]{clientLoggedRibbonOrderOrder.item, clientLoggedRibbonOrderOrder.morePosition};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedRibbonOrderOrder();
    }

    public static ClientLoggedRibbonOrderOrderJson getInstance() {
        return INSTANCE;
    }
}
