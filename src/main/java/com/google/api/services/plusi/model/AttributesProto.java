/*
 * Holds a list of AttributeProto entries under the field attribute.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class AttributesProto extends GenericJson {

    public List<AttributeProto> attribute;
}
