package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ClientLoggedPromotedYMLImpressionItem; converted by ClientLoggedPromotedYMLImpressionItemJson.
 */
public final class ClientLoggedPromotedYMLImpressionItem extends GenericJson {
}
