/*
 * Holds a scrapbook's album id and URL, a default cover URL, metadata, and two ScrapBookEntry
 * objects, one for the cover photo and one for plusi.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of ScrapBook; converted by ScrapBookJson.
 */
public final class ScrapBook extends GenericJson {

    public String albumId;

    public String albumUrl;

    public ScrapBookEntry coverPhotoEntry;

    public String defaultCoverPhotoUrl;

    public ScrapBookEntry plusiEntry;

    public Metadata metadata;
}
