package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * JSON model of Metadata; converted by MetadataJson.
 */
public final class Metadata extends GenericJson {

    public SharingRoster sharingRoster;
}
