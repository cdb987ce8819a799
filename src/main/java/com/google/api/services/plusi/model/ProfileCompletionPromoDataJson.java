/*
 * Binds ProfileCompletionPromoData to the EsJson mapper. Reading it runs through two levels of
 * nesting: this mapper hands history to ProfileCompletionHistoryJson, which hands state to
 * ProfileCompletionHistoryStateJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionPromoDataJson extends EsJson
{
    static final ProfileCompletionPromoDataJson INSTANCE = new ProfileCompletionPromoDataJson();

    private ProfileCompletionPromoDataJson()
    {
        // Each field carries its own nested mapper, history first and panelData second, matching
        // getValues.
        super(ProfileCompletionPromoData.class, ProfileCompletionHistoryJson.class, "history", ProfileCompletionPromoPanelDataJson.class, "panelData");
    }

    public final Object[] getValues(Object obj) {
        ProfileCompletionPromoData profilecompletionpromodata = (ProfileCompletionPromoData)obj;
        return new Object[] { profilecompletionpromodata.history, profilecompletionpromodata.panelData };
    }

    public final Object newInstance() {
        return new ProfileCompletionPromoData();
    }

    public static ProfileCompletionPromoDataJson getInstance() {
        return INSTANCE;
    }
}
