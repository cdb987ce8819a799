/*
 * Holds photo metadata as JSON: camera strings, Float measurements, an Integer, a Boolean and two
 * Long times. Every field is boxed, so a missing key leaves null instead of a zero default.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

public final class TacotownPhotosDataExifinfo extends GenericJson {
    /**
     * Float values come from JSON numbers, so 2.8 parses to 2.8f.
     */
    @Key
    public Float apertureFnumber;
    @Key
    public String cameraMake;
    @Key
    public String cameraModel;
    @Key
    public Float distance;
    @Key
    @JsonString
    public Long exifTimeSec;
    @Key
    public Float exposureBias;
    @Key
    public Float exposureTimeSec;
    @Key
    public Boolean flashUsed;
    @Key
    public Float focalLengthMm;
    @Key
    public Integer isoEquivalent;
    @Key
    public String kind;
    @Key
    public String originHash;
    @Key
    @JsonString
    public Long photoTimeSec;
}
