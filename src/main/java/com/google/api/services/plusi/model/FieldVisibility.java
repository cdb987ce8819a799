/*
 * Wraps one AspenAppVisibility in aspenAppVisibility, null until set.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class FieldVisibility extends GenericJson {
    public AspenAppVisibility aspenAppVisibility;
}
