/*
 * Holds a list of FilterParams with a Long versionId; either can be null.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class EditList extends GenericJson {
    public List<FilterParams> filterParams;

    public Long versionId;
}
