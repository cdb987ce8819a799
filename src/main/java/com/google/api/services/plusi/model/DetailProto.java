/*
 * Public-field holder of one labelled detail: canonical id, display label, two attribution links
 * and a list of DetailProtoValue entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DetailProto extends GenericJson {
    public PlacePageLink attribution;
    public String canonicalLabelId;
    public String displayLabel;
    public PlacePageLink hoverAttribution;
    public List<DetailProtoValue> value;
}
