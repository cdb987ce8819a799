/*
 * Holds one query string, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class PeopleSearchAttributes extends GenericJson {

    public String query;
}
