/*
 * Holds one frame as public fields: an embedded item, sources and duplicate embed fields kept in
 * lists, a millisecond timestamp and a visibility string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * JSON model of Frame; converted by FrameJson.
 */
public final class Frame extends GenericJson {

    public String domain;

    public EmbedClientItem embed;

    public List<FrameEmbedDuplicateFields> embedDupes;

    public String iconUrl;

    public Boolean isPrivate;

    public List<Source> source;

    public Long timestampMsec;

    public Verb verb;

    public String visibility;
}
