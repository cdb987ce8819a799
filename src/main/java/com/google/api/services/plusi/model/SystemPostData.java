/*
 * Holds three lists, serialized by SystemPostDataJson: verb strings, SystemPostTarget targets and
 * Person subjects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.Data;
import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

/**
 * Model definition for SystemPostData.
 */
public final class SystemPostData extends GenericJson {
    public List<String> verb;
    public List<SystemPostTarget> target;
    public List<Person> subject;
    static {
        // References the list element types
        Data.nullOf(SystemPostTarget.class);
        // Person is the element type of subject. The String list verb gets no such line.
        Data.nullOf(Person.class);
    } 
}
