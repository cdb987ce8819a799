/*
 * Holds one track: lang and name strings plus three Boolean status flags, each null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataTimedtexttrack extends GenericJson {
    @Key
    public Boolean isActive;
    @Key
    public Boolean isProcessing;
    @Key
    public Boolean isServable;
    @Key
    public String kind;
    @Key
    public String lang;
    @Key
    public String name;
}
