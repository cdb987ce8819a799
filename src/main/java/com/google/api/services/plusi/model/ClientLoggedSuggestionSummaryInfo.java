/*
 * Summarizes a suggestion load: a count of suggestions loaded, plus portraitVersion and
 * scoringExperiments strings.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class ClientLoggedSuggestionSummaryInfo extends GenericJson {
    public Integer numberOfSuggestionsLoaded;
    public String portraitVersion;
    public String scoringExperiments;
}
