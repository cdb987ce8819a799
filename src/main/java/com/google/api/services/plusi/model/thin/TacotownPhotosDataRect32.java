/*
 * Holds a rectangle given by two TacotownPhotosDataPoint32 corners, and nothing here checks their
 * order.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataRect32 extends GenericJson {
    @Key
    public String kind;
    @Key
    public TacotownPhotosDataPoint32 lowerRight;
    @Key
    public TacotownPhotosDataPoint32 upperLeft;
}
