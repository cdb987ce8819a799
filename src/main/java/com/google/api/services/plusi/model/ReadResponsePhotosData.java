/*
 * Holds a person, a photo list and a sortType string, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ReadResponsePhotosData extends GenericJson {
    public EmbedsPerson person;
    public List<DataPhoto> photos;
    public String sortType;
}
