/*
 * Descriptor for ExpandedInfo: the list fields collapsedInfo and target are preceded by the
 * descriptor of their element type, while metaTag, a list of plain strings, has none.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ExpandedInfoJson extends EsJson {
    static final ExpandedInfoJson INSTANCE = new ExpandedInfoJson();

    private ExpandedInfoJson() {
        super(ExpandedInfo.class, CollapsedInfoJson.class, "collapsedInfo", "metaTag", SimpleExpandedLayoutJson.class,
                "simpleExpandedLayout", TargetJson.class, "target");
    }

    public static ExpandedInfoJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new ExpandedInfo();
    }

    @Override
    public final Object[] getValues(Object obj) {
        ExpandedInfo expandedInfo = (ExpandedInfo) obj;
        // The lists are returned as the field references themselves, in the constructor's field
        // order.
        return new Object[]{expandedInfo.collapsedInfo, expandedInfo.metaTag, expandedInfo.simpleExpandedLayout,
                expandedInfo.target};
    }
}
