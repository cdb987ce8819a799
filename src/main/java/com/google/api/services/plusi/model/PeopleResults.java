/*
 * JSON model with a Long match count, a list of PeopleResult entries and a shownPeopleBlob string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class PeopleResults extends GenericJson {
    public Long profilesMatched;

    public List<PeopleResult> result;

    public String shownPeopleBlob;
}
