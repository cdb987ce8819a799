/*
 * Request body naming an update by updateId, with a returnFullProfile flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzStreamRequestsGetaudiencerequest extends GenericJson {

    @Key
    public Boolean returnFullProfile;

    @Key
    public String updateId;
}
