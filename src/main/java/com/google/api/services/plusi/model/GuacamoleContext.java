/*
 * Context holding three numeric ids, one Long and two BigInteger, plus placement and source
 * strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class GuacamoleContext extends GenericJson {
    public Long adgroupCreativeId;
    public BigInteger adgroupId;
    public BigInteger creativeId;
    public String placement;
    public String source;
}
