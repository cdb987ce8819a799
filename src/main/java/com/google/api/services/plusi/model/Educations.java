/*
 * Groups a list of Education entries with one Metadata object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class Educations extends GenericJson {
    public List<Education> education;

    public Metadata metadata;
}
