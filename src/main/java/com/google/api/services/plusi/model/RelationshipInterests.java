/*
 * Holds a list of RelationshipInterest entries and a Metadata object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class RelationshipInterests extends GenericJson {
    public List<RelationshipInterest> interest;
    public Metadata metadata;
}
