/*
 * JSON model pairing a fromDomain string and a kind with a nested PlusonePlusonesummary parsed
 * from the plusone key.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PlusoneSharedplusone extends GenericJson
{

    public PlusoneSharedplusone()
    {
    }

    @Key
    private String fromDomain;
    @Key
    private String kind;
    @Key
    private PlusonePlusonesummary plusone;
}
