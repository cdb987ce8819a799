/*
 * Lists TacotownPhotosDataTimedtexttrack entries under track, and TacotownPhotosDataVideo nests it
 * as timedText.
 */
package com.google.api.services.plusi.model.thin;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class TacotownPhotosDataTimedtextmetadata extends GenericJson {
    @Key
    public String kind;
    @Key
    public List<TacotownPhotosDataTimedtexttrack> track;
    @Key
    public String ttsUrl;
}
