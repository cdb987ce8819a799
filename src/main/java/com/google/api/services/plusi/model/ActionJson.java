/*
 * Singleton JSON mapper for Action: the private constructor registers the field names in order,
 * with ImageJson.class placed before "icon" to name that field's nested mapper, and getValues
 * returns Action's values in that same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.Action.
 */
public final class ActionJson extends EsJson {

    static final ActionJson INSTANCE = new ActionJson();

    @Override
    public final Object[] getValues(Object obj) {
        Action m = (Action) obj;
        return new Object[] {
              m.accessibilityLabel, m.icon, m.metaTag, m.requestData, m.text, m.url
          };
    }

    @Override
    public final Object newInstance() {
        return new Action();
    }

    public static ActionJson getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so INSTANCE stays the only mapper.
     */
    private ActionJson() {
        super(Action.class, "accessibilityLabel", ImageJson.class, "icon", "metaTag", "requestData",
                "text", "url");
    }
}
