/*
 * Holds two BigInteger values, cellId and fprint, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class FeatureIdProto extends GenericJson {
    public BigInteger cellId;
    public BigInteger fprint;
}
