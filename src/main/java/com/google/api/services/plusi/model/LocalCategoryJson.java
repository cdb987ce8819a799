package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Singleton converter for LocalCategory through EsJson. The constructor registers two plain string
 * names, getValues returns id then name in that order, and newInstance creates the empty object.
 * LocalCategoriesJson uses it as the converter for list elements.
 */
public final class LocalCategoryJson extends EsJson {
    static final LocalCategoryJson INSTANCE = new LocalCategoryJson();

    @Override
    public final Object[] getValues(Object obj) {
        LocalCategory localCategory = (LocalCategory) obj;
        return new Object[] { localCategory.id, localCategory.name };
    }

    @Override
    public final Object newInstance() {
        return new LocalCategory();
    }

    public static LocalCategoryJson getInstance() {
        return INSTANCE;
    }

    private LocalCategoryJson() {
        super(LocalCategory.class, "id", "name");
    }
}
