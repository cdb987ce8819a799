/*
 * Plain holder for a category's string id and name.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class LocalCategory extends GenericJson {
    public String id;
    public String name;
}
