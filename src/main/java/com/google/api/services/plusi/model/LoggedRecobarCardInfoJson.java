/*
 * Maps LoggedRecobarCardInfo through EsJson with two plain fields; LoggedRecobarInfoJson uses it
 * for the nested cardInfo object.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRecobarCardInfoJson extends EsJson {
    /**
     * Created during class initialization and shared; the private constructor prevents other
     * instances.
     */
    static final LoggedRecobarCardInfoJson INSTANCE = new LoggedRecobarCardInfoJson();

    private LoggedRecobarCardInfoJson() {
        super(LoggedRecobarCardInfo.class, "cardIndex", "type");
    }

    @Override
    public final Object newInstance() {
        return new LoggedRecobarCardInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        LoggedRecobarCardInfo loggedRecobarCardInfo = (LoggedRecobarCardInfo) o;
        // cardIndex first and type second, matching the constructor's names.
        return new Object[]{loggedRecobarCardInfo.cardIndex, loggedRecobarCardInfo.type};
    }

    public static LoggedRecobarCardInfoJson getInstance() {
        return INSTANCE;
    }
}
