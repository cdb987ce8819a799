package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Groups per-suggestion details with a summary of the whole set.
 */
public final class LoggedSuggestionSet extends GenericJson {
    
    /**
   * Contains details of each suggestion. 
   */
    public List<LoggedSuggestionInfo> info;
    /**
   * Contains details of the set as a whole. 
   */
    public LoggedSuggestionSummaryInfo summaryInfo;
    
    
}
