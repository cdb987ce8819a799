package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between ItemScope and JSON, used through the single INSTANCE.
 */
public final class ItemScopeJson extends EsJson<ItemScope> {

    static final ItemScopeJson INSTANCE = new ItemScopeJson();

    private ItemScopeJson() {
        super(ItemScope.class);
    }

    public static ItemScopeJson getInstance() {
        return INSTANCE;
    }
}
