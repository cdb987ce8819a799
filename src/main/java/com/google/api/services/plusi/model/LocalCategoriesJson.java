/*
 * Singleton converter for LocalCategories through EsJson. The constructor pairs each field name
 * with the converter for its nested type, getValues returns the list and the metadata in that
 * order, and newInstance supplies a fresh empty LocalCategories.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LocalCategoriesJson extends EsJson {
    static final LocalCategoriesJson INSTANCE = new LocalCategoriesJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalCategories localCategories = (LocalCategories) obj;
        return new Object[] { localCategories.category, localCategories.metadata };
    }

    @Override
    public final Object newInstance() {
        return new LocalCategories();
    }

    public static LocalCategoriesJson getInstance() {
        return INSTANCE;
    }

    private LocalCategoriesJson() {
        // Each converter class comes before the name it applies to: LocalCategoryJson handles the
        // LocalCategory elements of category, and MetadataJson handles metadata.
        super(LocalCategories.class, LocalCategoryJson.class, "category", MetadataJson.class, "metadata");
    }
}
