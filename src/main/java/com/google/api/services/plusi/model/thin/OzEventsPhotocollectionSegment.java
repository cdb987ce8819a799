/*
 * One segment of a photo collection, holding a list of TacotownPhotosDataPhoto entries parsed from
 * JSON.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class OzEventsPhotocollectionSegment extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<TacotownPhotosDataPhoto> photos;
}
