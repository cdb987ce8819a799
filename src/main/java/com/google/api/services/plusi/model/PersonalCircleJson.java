/*
 * Shared descriptor for PersonalCircle whose constructor names five flat fields, none nested, and
 * whose getValues returns focusGroupId, memberCount, name, synthetic and visible in that same
 * order, while newInstance supplies the empty object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PersonalCircleJson extends EsJson {
    static final PersonalCircleJson INSTANCE = new PersonalCircleJson();

    public static PersonalCircleJson getInstance() {
        return INSTANCE;
    }

    private PersonalCircleJson() {
        super(PersonalCircle.class, "focusGroupId", "memberCount", "name",
                "synthetic", "visible");
    }

    @Override
    public final Object newInstance() {
        return new PersonalCircle();
    }

    @Override
    public final Object[] getValues(Object o) {
        PersonalCircle personalCircle = (PersonalCircle) o;
        return new Object[] {
                personalCircle.focusGroupId, personalCircle.memberCount,
                personalCircle.name, personalCircle.synthetic,
                personalCircle.visible
        };
    }
}
