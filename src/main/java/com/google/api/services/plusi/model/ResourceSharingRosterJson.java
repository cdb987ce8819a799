/*
 * Singleton converter for ResourceSharingRoster: the constructor lists both fields with their
 * nested converters, getValues returns their values in order, and newInstance gives an empty
 * object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ResourceSharingRosterJson extends EsJson {
    static final ResourceSharingRosterJson INSTANCE = new ResourceSharingRosterJson();

    private ResourceSharingRosterJson() {
        // id is preceded by SharedResourceIdJson and sharingRoster by SharingRosterJson.
        super(ResourceSharingRoster.class, new Object[]{SharedResourceIdJson.class, "id", SharingRosterJson.class, "sharingRoster"});
    }

    @Override
    public final Object[] getValues(Object value) {
        ResourceSharingRoster resourceSharingRoster = (ResourceSharingRoster) value;
        return new Object[]{resourceSharingRoster.id, resourceSharingRoster.sharingRoster};
    }

    @Override
    public final Object newInstance() {
        return new ResourceSharingRoster();
    }

    public static ResourceSharingRosterJson getInstance() {
        return INSTANCE;
    }
}
