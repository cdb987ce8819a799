/*
 * Data holder with a single BigInteger gaiaId, null on a new instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class LoggedSquare extends GenericJson {
    public BigInteger gaiaId;
}
