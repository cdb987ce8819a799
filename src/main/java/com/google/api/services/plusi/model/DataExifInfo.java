/*
 * Holds a photo's EXIF details. Camera make and model, exposure, aperture, focal length and ISO
 * are Strings; flash use is a Boolean; orientation and distance are Integers; and two times in
 * seconds are Longs.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataExifInfo; converted by DataExifInfoJson.
 */
public final class DataExifInfo extends GenericJson {

    public String apertureFnumber;

    public String cameraMake;

    public String cameraModel;

    public Integer distance;

    public Long exifTimeSec;

    public String exposureBias;

    public String exposureTimeSec;

    public Boolean flashUsed;

    public String focalLengthIn35mmFilm;

    public String focalLengthMm;

    public String isoEquivalent;

    public Integer orientation;

    public String originHash;

    public Long photoTimeSec;

    public String subjectDistance;
}
