/*
 * JSON model with a kind string and a nested UpdatesHangoutdata object under the key hangoutData.
 */
package com.google.api.services.plusi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class UpdatesA2adata extends GenericJson
{

    public UpdatesA2adata()
    {
    }

    @Key
    private String kind;
    @Key
    private UpdatesHangoutdata hangoutData;
}
