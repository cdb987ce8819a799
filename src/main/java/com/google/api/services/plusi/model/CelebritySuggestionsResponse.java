/*
 * Holds suggested celebrity categories and a preview list of suggested people, with an
 * experimentNames string and a personalized flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class CelebritySuggestionsResponse extends GenericJson {
    public List<DataSuggestedCelebrityCategory> category;
    public String experimentNames;
    public Boolean personalized;
    public List<DataSuggestedPerson> previewCeleb;
}
