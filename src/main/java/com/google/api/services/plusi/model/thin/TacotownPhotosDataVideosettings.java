/*
 * Holds a kind string and one Boolean flag.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataVideosettings extends GenericJson {
    @Key
    public String kind;
    @Key
    public Boolean showTab;
}
