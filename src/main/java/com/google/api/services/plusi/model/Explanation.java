/*
 * Pairs a type String with a list of Person objects in user, both null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Explanation extends GenericJson {
    public String type;
    public List<Person> user;
}
