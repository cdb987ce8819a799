/*
 * Wraps a list of ClientLoggedPromotedYMLImpressionItem entries; the list stays null if it is
 * never set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of ClientLoggedPromotedYMLImpression; converted by ClientLoggedPromotedYMLImpressionJson.
 */
public final class ClientLoggedPromotedYMLImpression extends GenericJson {

    public List<ClientLoggedPromotedYMLImpressionItem> ymlImpressionItem;
}
