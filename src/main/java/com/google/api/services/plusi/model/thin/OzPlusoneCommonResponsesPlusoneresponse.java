/*
 * Response pairing a success flag with a TacotownPlusoneDataPlusone record. Either is null if the
 * JSON leaves it out.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzPlusoneCommonResponsesPlusoneresponse extends GenericJson {
    @Key
    public String kind;
    @Key
    public Boolean success;
    @Key
    public TacotownPlusoneDataPlusone plusOne;
}
