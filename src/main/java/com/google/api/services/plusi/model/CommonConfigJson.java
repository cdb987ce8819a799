/*
 * Converts CommonConfig, whose three fields are all nested objects. Each name in the list
 * therefore follows its own converter class: IntFieldJson, SocialGraphDataJson and
 * TabVisibilityJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between CommonConfig and JSON, used through the single INSTANCE.
 */
public final class CommonConfigJson extends EsJson<CommonConfig> {

    static final CommonConfigJson INSTANCE = new CommonConfigJson();

    private CommonConfigJson() {
        super(CommonConfig.class,
            IntFieldJson.class, "incomingConnections", SocialGraphDataJson.class, "socialGraphData",
            TabVisibilityJson.class, "tabVisibility");
    }

    public static CommonConfigJson getInstance() {
        return INSTANCE;
    }
}
