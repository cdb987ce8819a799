package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Holds a pair of ids; either may be null when absent.
 */
public final class DataPersonListOidToMobileOid extends GenericJson {

    public String mobileObfuscatedGaiaId;
    public String obfuscatedGaiaId;

}
