/*
 * Single EsJson mapper for SourceVerbInfo, built when the class loads and reached through
 * getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SourceVerbInfoJson extends EsJson {
    static final SourceVerbInfoJson INSTANCE = new SourceVerbInfoJson();

    private SourceVerbInfoJson() {
        // Only renderedSharingRosters and verbId are nested, each named after its mapper class,
        // while subscriptionType is an Integer passed by name alone.
        super(SourceVerbInfo.class, "aclConstraint", "aclJson", RenderedSharingRostersJson.class,
                "renderedSharingRosters", "subscriptionType", VerbIdJson.class, "verbId",
                "verbItemPluralMessage");
    }

    @Override
    public final Object[] getValues(Object object) {
        SourceVerbInfo instance = (SourceVerbInfo) object;
        // Returns six values in constructor order; a null argument makes the first field read
        // throw NullPointerException.
        return new Object[] { instance.aclConstraint, instance.aclJson, instance.renderedSharingRosters,
                instance.subscriptionType, instance.verbId, instance.verbItemPluralMessage };
    }

    @Override
    public final Object newInstance() {
        return new SourceVerbInfo();
    }

    public static SourceVerbInfoJson getInstance() {
        return INSTANCE;
    }
}
