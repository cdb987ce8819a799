/*
 * Converts CommonContent. photoUrl is the only name in the list with no converter class before it,
 * because it is the model's one String field; the other seven fields are nested objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CommonContent and JSON, used through the single INSTANCE.
 */
public final class CommonContentJson extends EsJson<CommonContent> {

    static final CommonContentJson INSTANCE = new CommonContentJson();

    private CommonContentJson() {
        super(CommonContent.class,
            ContactsJson.class, "contacts", LinksJson.class, "links", NameJson.class, "name", NickNameJson.class, "nickname", "photoUrl",
            ScrapBookJson.class, "scrapbook", ScrapbookInfoJson.class, "scrapbookInfo",
            StringFieldJson.class, "tagLine");
    }

    public static CommonContentJson getInstance() {
        return INSTANCE;
    }
}
