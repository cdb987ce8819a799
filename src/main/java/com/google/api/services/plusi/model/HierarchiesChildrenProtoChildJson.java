/*
 * Singleton mapper for HierarchiesChildrenProtoChild. The constructor registers four fields,
 * naming PlacePageLinkJson for the nested link, getValues returns them in that order and
 * newInstance creates an empty child.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class HierarchiesChildrenProtoChildJson extends EsJson {
    static final HierarchiesChildrenProtoChildJson INSTANCE = new HierarchiesChildrenProtoChildJson();

    private HierarchiesChildrenProtoChildJson() {
        // PlacePageLinkJson.class precedes only link, so the three string fields carry no mapper
        // class.
        super(HierarchiesChildrenProtoChild.class, "clusterId", "fullName", PlacePageLinkJson.class, "link", "profileId");
    }

    @Override
    public final Object[] getValues(Object object) {
        HierarchiesChildrenProtoChild hierarchiesChildrenProtoChild = (HierarchiesChildrenProtoChild) object;
        return new Object[]{hierarchiesChildrenProtoChild.clusterId, hierarchiesChildrenProtoChild.fullName, hierarchiesChildrenProtoChild.link, hierarchiesChildrenProtoChild.profileId};
    }

    @Override
    public final Object newInstance() {
        return new HierarchiesChildrenProtoChild();
    }

    public static HierarchiesChildrenProtoChildJson getInstance() {
        return INSTANCE;
    }
}
