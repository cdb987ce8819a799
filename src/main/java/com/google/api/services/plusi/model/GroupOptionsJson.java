/*
 * Shared converter for GroupOptions; all three fields are flat Integer or String values, so the
 * super call lists bare names with no nested converter classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GroupOptionsJson extends EsJson {
    static final GroupOptionsJson INSTANCE = new GroupOptionsJson();

    private GroupOptionsJson() {
        super(GroupOptions.class, "maxPhotos", "targetUserId", "type");
    }

    @Override
    public final Object[] getValues(Object o) {
        GroupOptions groupOptions = (GroupOptions) o;
        // Same order as the names: maxPhotos, targetUserId, type.
        return new Object[]{groupOptions.maxPhotos, groupOptions.targetUserId, groupOptions.type};
    }

    @Override
    public final Object newInstance() {
        return new GroupOptions();
    }

    public static GroupOptionsJson getInstance() {
        return INSTANCE;
    }
}
