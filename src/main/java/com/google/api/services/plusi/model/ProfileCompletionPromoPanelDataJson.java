/*
 * Describes ProfileCompletionPromoPanelData to the EsJson mapper as two flat string fields. It is
 * reached as the element mapper for ProfileCompletionPromoData.panelData.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionPromoPanelDataJson extends EsJson
{
    static final ProfileCompletionPromoPanelDataJson INSTANCE = new ProfileCompletionPromoPanelDataJson();

    private ProfileCompletionPromoPanelDataJson()
    {
        // Names are listed data then key, and getValues returns them in that same order.
        super(ProfileCompletionPromoPanelData.class, "data", "key");
    }

    public final Object[] getValues(Object obj) {
        ProfileCompletionPromoPanelData profilecompletionpromopaneldata = (ProfileCompletionPromoPanelData)obj;
        return new Object[] { profilecompletionpromopaneldata.data, profilecompletionpromopaneldata.key };
    }

    public final Object newInstance() {
        return new ProfileCompletionPromoPanelData();
    }

    public static ProfileCompletionPromoPanelDataJson getInstance() {
        return INSTANCE;
    }
}
