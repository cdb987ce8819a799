/*
 * Maps LoggedRecobarTrayInfo through EsJson with three plain fields; LoggedRecobarInfoJson uses it
 * for the trayInfo object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRecobarTrayInfoJson extends EsJson {
    static final LoggedRecobarTrayInfoJson INSTANCE = new LoggedRecobarTrayInfoJson();

    private LoggedRecobarTrayInfoJson() {
        super(LoggedRecobarTrayInfo.class, "engaged", "numCards", "scrolled");
    }

    @Override
    public final Object newInstance() {
        return new LoggedRecobarTrayInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        LoggedRecobarTrayInfo loggedRecobarTrayInfo = (LoggedRecobarTrayInfo) o;
        // The order is engaged, numCards, scrolled, the same as the constructor's names; unset
        // fields are null since all three are boxed types.
        return new Object[]{loggedRecobarTrayInfo.engaged, loggedRecobarTrayInfo.numCards, loggedRecobarTrayInfo.scrolled};
    }

    public static LoggedRecobarTrayInfoJson getInstance() {
        return INSTANCE;
    }
}
