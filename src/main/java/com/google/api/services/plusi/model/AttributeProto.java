package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of AttributeProto; converted by AttributeProtoJson.
 */
public final class AttributeProto extends GenericJson {

    public AttributeProtoCanonicalValue value;
}
