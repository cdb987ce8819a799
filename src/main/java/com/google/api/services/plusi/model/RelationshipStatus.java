/*
 * Holds metadata, a statusMissing flag and a string value, each null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RelationshipStatus extends GenericJson {
    public Metadata metadata;
    public Boolean statusMissing;
    public String value;
}
