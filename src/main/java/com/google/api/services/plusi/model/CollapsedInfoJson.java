/*
 * Singleton EsJson mapper for CollapsedInfo: the constructor marks creationTimestampUsec, a
 * BigInteger, with JSON_STRING and puts mapper classes before defaultDestination,
 * simpleCollapsedLayout and the target list, while metaTag, a string list, is unmarked; getValues
 * returns the five values in the same order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * JSON factory for com.google.api.services.plusi.model.CollapsedInfo.
 */
public final class CollapsedInfoJson extends EsJson {

    static final CollapsedInfoJson INSTANCE = new CollapsedInfoJson();

    @Override
    public final Object[] getValues(Object obj) {
        CollapsedInfo m = (CollapsedInfo) obj;
        return new Object[] {
              m.creationTimestampUsec, m.defaultDestination, m.metaTag,
              m.simpleCollapsedLayout, m.target
          };
    }

    @Override
    public final Object newInstance() {
        // Returns a new empty CollapsedInfo on each call.
        return new CollapsedInfo();
    }

    public static CollapsedInfoJson getInstance() {
        return INSTANCE;
    }

    private CollapsedInfoJson() {
        super(CollapsedInfo.class, JSON_STRING, "creationTimestampUsec",
                DestinationJson.class, "defaultDestination", "metaTag",
                SimpleCollapsedLayoutJson.class, "simpleCollapsedLayout",
                TargetJson.class, "target");
    }
}
