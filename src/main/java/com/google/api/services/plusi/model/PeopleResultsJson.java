/*
 * Shared descriptor for PeopleResults; getValues returns profilesMatched, result and
 * shownPeopleBlob in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PeopleResultsJson extends EsJson {
    static final PeopleResultsJson INSTANCE = new PeopleResultsJson();

    public static PeopleResultsJson getInstance() {
        return INSTANCE;
    }

    private PeopleResultsJson() {
        // JSON_STRING precedes the Long profilesMatched, and PeopleResultJson precedes result to
        // describe each list element.
        super(PeopleResults.class, JSON_STRING, "profilesMatched",
                PeopleResultJson.class, "result", "shownPeopleBlob");
    }

    @Override
    public final Object newInstance() {
        return new PeopleResults();
    }

    @Override
    public final Object[] getValues(Object o) {
        PeopleResults peopleResults = (PeopleResults) o;
        return new Object[] {
                peopleResults.profilesMatched, peopleResults.result,
                peopleResults.shownPeopleBlob
        };
    }
}
