/*
 * Holds two strings, an id and a name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class CategoryProtoItem extends GenericJson {
    public String id;
    public String name;
}
