/*
 * Maps an AllFocusGroups object to its one list field and back, using a single instance created
 * when the class loads.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class AllFocusGroupsJson extends EsJson {
    static final AllFocusGroupsJson INSTANCE = new AllFocusGroupsJson();

    private AllFocusGroupsJson() {
        // PersonalCircleJson precedes "focusGroup", naming the converter for the list's
        // PersonalCircle items.
        super(AllFocusGroups.class, PersonalCircleJson.class, "focusGroup");
    }

    @Override
    public final Object[] getValues(Object value) {
        return new Object[]{((AllFocusGroups) value).focusGroup};
    }

    public static AllFocusGroupsJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new AllFocusGroups();
    }
}
