package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of LocalEntityInfoPaper: the paper (reviews guide) facts of a local page; converted by LocalEntityInfoPaperJson.
 */
public final class LocalEntityInfoPaper extends GenericJson {

    public AttributeProto price;
}
