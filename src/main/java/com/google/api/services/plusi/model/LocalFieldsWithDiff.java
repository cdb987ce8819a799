/*
 * Plain holder for a single list of strings named fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LocalFieldsWithDiff extends GenericJson {
    public List<String> fields;
}
