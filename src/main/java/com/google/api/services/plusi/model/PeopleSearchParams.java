package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

/**
 * Message for people search parameters.
 */
public final class PeopleSearchParams extends GenericJson {

    /**
     * Absent query stays null.
     */
    public String query;
}
