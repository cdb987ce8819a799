/*
 * Data holder for one name and value string pair.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class SearchContextParam extends GenericJson {
    public String name;
    public String value;
}
