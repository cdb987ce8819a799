/*
 * Holds a point with Long x and y, read as plain JSON numbers because there is no @JsonString.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataPoint32 extends GenericJson {
    @Key
    public String kind;
    @Key
    public Long x;
    @Key
    public Long y;
}
