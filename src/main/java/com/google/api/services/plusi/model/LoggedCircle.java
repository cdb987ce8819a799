/*
 * Data holder with size and type codes, a type string, and two BigInteger ids.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class LoggedCircle extends GenericJson {
    public Integer circleSize;

    public Integer circleType;

    public String type;

    public BigInteger focusId;

    public BigInteger gaiaId;
}
