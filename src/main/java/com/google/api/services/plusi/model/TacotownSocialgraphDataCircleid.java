/*
 * JSON model of one circle id, held as two @Key strings that map to JSON keys of the same names.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownSocialgraphDataCircleid extends GenericJson
{

    public TacotownSocialgraphDataCircleid()
    {
    }

    @Key
    private String kind;
    @Key
    private String obfuscatedGaiaId;
}
