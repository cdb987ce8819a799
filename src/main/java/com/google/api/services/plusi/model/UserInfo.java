/*
 * Identifies a user, with gaiaId held as a BigInteger; every field is null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class UserInfo extends GenericJson {
    public Integer entityTypeId;
    public BigInteger gaiaId;
    public Integer plusPageType;
    public String userContext;
}
