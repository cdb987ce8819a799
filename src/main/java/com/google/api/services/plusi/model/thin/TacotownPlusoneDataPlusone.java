/*
 * Holds a +1's id, its global count and whether the viewer gave it.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * JSON model of TacotownPlusoneDataPlusone.
 */
public final class TacotownPlusoneDataPlusone extends GenericJson {

    @Key
    public Integer globalCount;

    @Key
    public String id;

    /**
     * Null, not false, when the JSON lacks the key.
     */
    @Key
    public Boolean isPlusonedByViewer;
}
