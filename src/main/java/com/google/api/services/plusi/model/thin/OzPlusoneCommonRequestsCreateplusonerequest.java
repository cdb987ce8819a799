/*
 * Request carrying an isPlusone flag, an item id and a type string. It has no kind field.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class OzPlusoneCommonRequestsCreateplusonerequest extends GenericJson {
    @Key
    public Boolean isPlusone;
    @Key
    public String itemId;
    @Key
    public String type;
}
