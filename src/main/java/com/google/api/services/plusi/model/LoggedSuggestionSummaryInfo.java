package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Contains details of the set as a whole. 
 */
public final class LoggedSuggestionSummaryInfo extends GenericJson {
    
    /**
   * ids of the experiments that the set is involved in. 
   */
    public String experimentNames;
    /**
   * Number of suggestions that the set contains. 
   */
    public Integer numberOfSuggestionsLoaded;
    /**
   * The version of the circle portraits for the suggestions. 
   */
    public String portraitVersion;
    
    
}
