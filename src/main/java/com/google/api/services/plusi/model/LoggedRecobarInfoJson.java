/*
 * Maps LoggedRecobarInfo through EsJson, handing cardInfo, invitationInfo and trayInfo to their
 * own LoggedRecobar mappers while the two string fields stay plain.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class LoggedRecobarInfoJson extends EsJson {
    static final LoggedRecobarInfoJson INSTANCE = new LoggedRecobarInfoJson();

    private LoggedRecobarInfoJson() {
        super(LoggedRecobarInfo.class, LoggedRecobarCardInfoJson.class, "cardInfo", "domain", LoggedRecobarInvitationInfoJson.class, "invitationInfo", "plusPageObfuscatedGaiaId", LoggedRecobarTrayInfoJson.class, "trayInfo");
    }

    @Override
    public final Object newInstance() {
        return new LoggedRecobarInfo();
    }

    @Override
    public final Object[] getValues(Object o) {
        LoggedRecobarInfo loggedRecobarInfo = (LoggedRecobarInfo) o;
        // Five values in the declared order; each nested info object appears here as the object
        // itself, not flattened into its fields.
        return new Object[]{loggedRecobarInfo.cardInfo, loggedRecobarInfo.domain, loggedRecobarInfo.invitationInfo, loggedRecobarInfo.plusPageObfuscatedGaiaId, loggedRecobarInfo.trayInfo};
    }

    public static LoggedRecobarInfoJson getInstance() {
        return INSTANCE;
    }
}
