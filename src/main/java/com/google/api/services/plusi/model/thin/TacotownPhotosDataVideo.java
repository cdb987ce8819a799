/*
 * Holds a video as JSON: ids and URLs as strings, a list of TacotownPhotosDataVideostream entries
 * and nested timed text metadata.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownPhotosDataVideo extends GenericJson {
    @Key
    public String downloadUrl;
    @Key
    @JsonString
    public Long durationMillis;
    @Key
    public String id;
    @Key
    public String kind;
    @Key
    public String status;
    @Key
    public List<TacotownPhotosDataVideostream> stream;
    @Key
    public TacotownPhotosDataTimedtextmetadata timedText;
}
