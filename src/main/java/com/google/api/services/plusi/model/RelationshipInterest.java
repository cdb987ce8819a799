/*
 * Holds a single String value, null until assigned.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class RelationshipInterest extends GenericJson {
    public String value;
}
