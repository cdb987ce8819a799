/*
 * Holds two String fields and two BigInteger ids, ownerGaiaId and photoServicePhotoId; a
 * BigInteger can hold values beyond the range of long.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.math.BigInteger;

public final class CustomAgentData extends GenericJson {

    public String infoForRupioClientJson;

    public BigInteger ownerGaiaId;

    public BigInteger photoServicePhotoId;

    public String suaveLocalityCookie;

}
