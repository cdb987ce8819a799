/*
 * JSON data holder with an id, a name and a snippet string.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DataEntity extends GenericJson {
    public String id;
    public String name;
    public String snippet;
}
