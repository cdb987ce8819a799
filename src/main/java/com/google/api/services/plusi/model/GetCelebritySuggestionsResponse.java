/*
 * Data holder for celebrity suggestions: lists of suggestion categories and preview people, a
 * personalization flag, experiment names and trace data.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class GetCelebritySuggestionsResponse extends GenericJson {
    public TraceRecords backendTrace;
    public List<DataSuggestedCelebrityCategory> category;
    public String experimentNames;
    public String fbsVersionInfo;
    public Boolean personalized;
    public List<DataSuggestedPerson> previewCeleb;
}
