/*
 * Describes Category to the EsJson base: two plain string names go to the constructor, getValues
 * returns scheme then value, and newInstance supplies an empty Category.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CategoryJson extends EsJson {
    static final CategoryJson INSTANCE = new CategoryJson();

    private CategoryJson() {
        super(Category.class, "scheme", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        Category instance = (Category) object;
        return new Object[] { instance.scheme, instance.value };
    }

    @Override
    public final Object newInstance() {
        return new Category();
    }

    public static CategoryJson getInstance() {
        return INSTANCE;
    }
}
