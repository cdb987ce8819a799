package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * The places that a person has lived: the current one, the others, and the map that shows them;
 * with the metadata of who may see them.
 */
public final class Locations extends GenericJson {
    public String currentLocation;
    public String locationMapUrl;
    public Metadata metadata;
    public List<String> otherLocation;
}
