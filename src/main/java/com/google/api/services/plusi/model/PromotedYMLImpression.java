/*
 * Wraps a list of PromotedYMLImpressionItem entries, and the list is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PromotedYMLImpression extends GenericJson {

    public List<PromotedYMLImpressionItem> ymlImpressionItem;

}
