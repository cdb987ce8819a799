/*
 * Holds one address component, whose featureId, parsedName and range fields nest further models;
 * any field left unset stays null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of AddressComponentProto; converted by AddressComponentProtoJson.
 */
public final class AddressComponentProto extends GenericJson {

    public FeatureIdProto featureId;

    public String featureType;

    public NameProto parsedName;

    public AddressRangeProto range;

    public String type;
}
