/*
 * Data holder for one level, pairing a FeatureIdProto id with a Float number.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class IndoorProtoLevel extends GenericJson {
    public FeatureIdProto id;
    public Float number;
}
