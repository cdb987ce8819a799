/*
 * Wrapper whose only field is a list of DataSystemGroup entries.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataSystemGroups extends GenericJson {
    public List<DataSystemGroup> systemGroup;
}
