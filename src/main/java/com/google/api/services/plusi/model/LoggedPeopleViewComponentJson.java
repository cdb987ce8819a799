/*
 * Singleton mapper for LoggedPeopleViewComponent. The private constructor and static INSTANCE mean
 * every caller shares one object, reached through getInstance or, inside the package, through
 * INSTANCE directly.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedPeopleViewComponentJson extends EsJson {
    static final LoggedPeopleViewComponentJson INSTANCE = new LoggedPeopleViewComponentJson();

    private LoggedPeopleViewComponentJson() {
        // No marker precedes listType; in these mappers, markers appear only before BigInteger and
        // Long fields.
        super(LoggedPeopleViewComponent.class, "listType");
    }

    @Override
    public final Object[] getValues(Object loggedPeopleViewComponent) {
        return new Object[] { ((LoggedPeopleViewComponent) loggedPeopleViewComponent).listType };
    }

    @Override
    public final Object newInstance() {
        return new LoggedPeopleViewComponent();
    }

    public static LoggedPeopleViewComponentJson getInstance() {
        return INSTANCE;
    }
}
