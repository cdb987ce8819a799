/*
 * JSON model wrapping a list of TacotownSocialgraphDataCircleid entries under the key circleId,
 * plus a kind string.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownSocialgraphDataCircleids extends GenericJson
{

    public TacotownSocialgraphDataCircleids()
    {
    }

    @Key
    private List<TacotownSocialgraphDataCircleid> circleId;
    @Key
    private String kind;
}
