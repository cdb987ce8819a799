/*
 * Data holder with a BigInteger photoId and a photoUrl string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class LoggedPhoto extends GenericJson {
    public BigInteger photoId;

    public String photoUrl;
}
