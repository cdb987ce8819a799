/*
 * Data holder with an in-any-circle flag, an emailId string, two BigInteger ids and a plusPageType
 * code.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class LoggedCircleMember extends GenericJson {
    public Boolean contactInAnyCircle;

    public String emailId;

    public BigInteger focusContactId;

    public BigInteger gaiaId;

    public Integer plusPageType;
}
