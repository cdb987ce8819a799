/*
 * Holds one impression item: a page id and a slot position stored as BigInteger, plus a usage
 * string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class PromotedYMLImpressionItem extends GenericJson {

    public BigInteger plusPageId;

    public BigInteger slotPosition;

    public String usage;

}
