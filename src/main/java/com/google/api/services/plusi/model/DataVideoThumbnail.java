/*
 * Holds a video thumbnail frame: the frame id and size, a face id, a DataRect32 region and
 * timestampMs as a Long.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of DataVideoThumbnail; converted by DataVideoThumbnailJson.
 */
public final class DataVideoThumbnail extends GenericJson {

    public Integer faceId;

    public Integer frameHeight;

    public String frameId;

    public Integer frameWidth;

    public DataRect32 rect;

    public Long timestampMs;
}
