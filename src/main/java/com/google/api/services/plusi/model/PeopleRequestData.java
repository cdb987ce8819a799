/*
 * JSON model carrying a single string field, shownPeopleBlob, with no nesting.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PeopleRequestData extends GenericJson {
    public String shownPeopleBlob;
}
