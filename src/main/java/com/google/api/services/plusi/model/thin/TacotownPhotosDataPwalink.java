/*
 * Holds two Boolean flags, and being boxed, each can be true, false or null when absent.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataPwalink extends GenericJson {
    @Key
    public Boolean isPwaLinkedToProfile;
    @Key
    public String kind;
    @Key
    public Boolean showPwaLinkPromo;
}
