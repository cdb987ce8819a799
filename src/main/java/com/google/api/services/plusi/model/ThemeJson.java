/*
 * Converter for Theme objects, held as one shared INSTANCE. Category, image and restrictions are
 * read through EventCategoryJson, ThemeImageJson and ThemeRestrictionsJson, so a theme's image and
 * locale limits reuse the converters defined alongside it. themeId is plain, and getValues returns
 * all four fields in constructor order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ThemeJson extends EsJson {
    static final ThemeJson INSTANCE = new ThemeJson();

    private ThemeJson() {
        super(Theme.class, EventCategoryJson.class, "category", ThemeImageJson.class, "image",
                ThemeRestrictionsJson.class, "restrictions", "themeId");
    }

    public static ThemeJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object[] getValues(Object value) {
        Theme theme = (Theme) value;
        return new Object[] { theme.category, theme.image, theme.restrictions, theme.themeId };
    }

    @Override
    public final Object newInstance() {
        return new Theme();
    }
}
