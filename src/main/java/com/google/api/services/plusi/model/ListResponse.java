/*
 * Data holder for a list response: people, alma mater data, an error code, a retry delay and two
 * strings. Boxed Integer fields stay null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class ListResponse extends GenericJson {

    public DataAlmaMaterProperties almaMater;

    public Integer errorCode;

    public String experimentNames;

    public String listType;

    public List<PeopleViewPerson> people;

    public Integer retrySeconds;
}
