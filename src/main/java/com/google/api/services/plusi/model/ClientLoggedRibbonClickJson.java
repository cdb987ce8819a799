/*
 * Serializes ClientLoggedRibbonClick via a single shared instance covering clickArea and
 * componentId.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedRibbonClickJson extends EsJson {
    static final ClientLoggedRibbonClickJson INSTANCE = new ClientLoggedRibbonClickJson();

    private ClientLoggedRibbonClickJson() {
        super(ClientLoggedRibbonClick.class, "clickArea", "componentId");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedRibbonClick clientLoggedRibbonClick = (ClientLoggedRibbonClick) obj;
        // Values follow the constructor's name order, clickArea first and componentId second, and
        // the two lists are kept in step.
        return new Object[]{clientLoggedRibbonClick.clickArea, clientLoggedRibbonClick.componentId};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedRibbonClick();
    }

    public static ClientLoggedRibbonClickJson getInstance() {
        return INSTANCE;
    }
}
