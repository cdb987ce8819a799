/*
 * Holder for a list of LocalCategory entries together with one Metadata object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class LocalCategories extends GenericJson {
    public List<LocalCategory> category;
    public Metadata metadata;
}
