/*
 * JSON model with three text fields and a BigInteger timestamp, which has no long-sized limit.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class OwnerUpdateProto extends GenericJson {
    public String attribution;

    public String localizedTime;

    public String sanitizedContent;

    public BigInteger timestamp;
}
