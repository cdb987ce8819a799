/*
 * Holds two category strings, a DataSuggestedPerson list and an Integer total that is kept apart
 * from the list's own size.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

import java.util.List;

public final class DataSuggestedCelebrityCategory extends GenericJson {
    public String category;
    public String categoryName;
    public List<DataSuggestedPerson> celebrity;
    public Integer totalCelebrityCount;
}
