package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CircleChatLevel and JSON, used through the single INSTANCE.
 */
public final class CircleChatLevelJson extends EsJson<CircleChatLevel> {

    static final CircleChatLevelJson INSTANCE = new CircleChatLevelJson();

    private CircleChatLevelJson() {
        super(CircleChatLevel.class,
            "circleId", "circleName", "level");
    }

    public static CircleChatLevelJson getInstance() {
        return INSTANCE;
    }
}
