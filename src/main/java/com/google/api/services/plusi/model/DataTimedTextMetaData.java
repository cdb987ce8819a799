/*
 * Record of a DataTimedTextTrack list and a ttsUrl string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataTimedTextMetaData extends GenericJson {
    public List<DataTimedTextTrack> track;
    public String ttsUrl;
}
