/*
 * Maps ClientLoggedPromotedYMLImpression objects to and from JSON through one shared EsJson
 * instance, whose single field ymlImpressionItem is handled as a nested object by
 * ClientLoggedPromotedYMLImpressionItemJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ClientLoggedPromotedYMLImpressionJson extends EsJson {
    static final ClientLoggedPromotedYMLImpressionJson INSTANCE = new ClientLoggedPromotedYMLImpressionJson();

    private ClientLoggedPromotedYMLImpressionJson() {
        // The item Json class is listed just before the field name it applies to, so the nested
        // value goes through that mapper rather than as a plain value.
        super(ClientLoggedPromotedYMLImpression.class, ClientLoggedPromotedYMLImpressionItemJson.class,
                "ymlImpressionItem");
    }

    @Override
    public final Object[] getValues(Object obj) {
        ClientLoggedPromotedYMLImpression clientLoggedPromotedYMLImpression = (ClientLoggedPromotedYMLImpression) obj;
        return new Object[]{clientLoggedPromotedYMLImpression.ymlImpressionItem};
    }

    @Override
    public final Object newInstance() {
        return new ClientLoggedPromotedYMLImpression();
    }

    public static ClientLoggedPromotedYMLImpressionJson getInstance() {
        return INSTANCE;
    }
}
