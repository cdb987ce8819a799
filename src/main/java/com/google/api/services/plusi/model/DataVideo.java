/*
 * Holds a video's data: its id, status, download URL, durationMillis as a Long, a list of streams,
 * timed text metadata and a thumbnail string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of DataVideo; converted by DataVideoJson.
 */
public final class DataVideo extends GenericJson {

    public String downloadUrl;

    public Long durationMillis;

    public String id;

    public String status;

    public List<DataVideoStream> stream;

    public DataTimedTextMetaData timedText;

    public String validThumbnail;
}
