/*
 * Binds ProfileCompletionHistory to the EsJson mapper. It is nested in turn by
 * ProfileCompletionPromoDataJson and nests ProfileCompletionHistoryStateJson itself. getValues
 * returns the two fields in declaration order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProfileCompletionHistoryJson extends EsJson
{
    static final ProfileCompletionHistoryJson INSTANCE = new ProfileCompletionHistoryJson();

    private ProfileCompletionHistoryJson()
    {
        // JSON_STRING precedes the BigInteger timestamp, and state is paired with
        // ProfileCompletionHistoryStateJson.
        super(ProfileCompletionHistory.class, JSON_STRING, "dismissedTimestampMs", ProfileCompletionHistoryStateJson.class, "state");
    }

    public final Object[] getValues(Object obj) {
        ProfileCompletionHistory profilecompletionhistory = (ProfileCompletionHistory)obj;
        return new Object[] { profilecompletionhistory.dismissedTimestampMs, profilecompletionhistory.state };
    }

    public final Object newInstance() {
        return new ProfileCompletionHistory();
    }

    public static ProfileCompletionHistoryJson getInstance() {
        return INSTANCE;
    }
}
