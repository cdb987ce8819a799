/*
 * Per-photo data for a frame: photo id, argyleScore, two cluster indices and Double latitude and
 * longitude, all nullable.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FramePhotoData extends GenericJson {

    public Float argyleScore;

    public Integer burstClusterIndex;

    public Integer diversityClusterIndex;

    public Double latitude;

    public Double longitude;

    public String photoId;

}
