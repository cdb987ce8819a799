/*
 * Request options: the flags allowNonGplus and preferPhotos, a listType string, a maxResults count
 * and nested almaMater properties.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataRequestParameter extends GenericJson {

    public Boolean allowNonGplus;
    public DataAlmaMaterProperties almaMater;
    public String listType;
    public Integer maxResults;
    public Boolean preferPhotos;

}
