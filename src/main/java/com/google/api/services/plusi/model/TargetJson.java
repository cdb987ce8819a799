/*
 * Shared mapper for Target: action and destination name ActionJson and DestinationJson for their
 * nested objects, and targetKey is a plain name. getValues returns the three in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class TargetJson
        extends EsJson {

    static final TargetJson INSTANCE = new TargetJson();

    private TargetJson() {
        super(Target.class, ActionJson.class, "action", DestinationJson.class,
                "destination", "targetKey");
    }

    @Override
    public final Object[] getValues(Object value) {
        Target obj = (Target) value;
        return new Object[] { obj.action, obj.destination, obj.targetKey
        };
    }

    @Override
    public final Object newInstance() {
        return new Target();
    }

    public static TargetJson getInstance() {
        return INSTANCE;
    }

}
