/*
 * Maps ActivityRealTimeInfo through one shared instance created at class load; the single field is
 * registered with no nested mapper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ActivityRealTimeInfoJson extends EsJson {

    static final ActivityRealTimeInfoJson INSTANCE = new ActivityRealTimeInfoJson();

    @Override
    public final Object[] getValues(Object obj) {
        // The cast makes an argument of any other type throw ClassCastException; the one-element
        // array matches the single registered name.
        return (new Object[] { ((ActivityRealTimeInfo)obj).minPollIntervalSec
        });
    }

    @Override
    public final Object newInstance() {
        return new ActivityRealTimeInfo();
    }

    public static ActivityRealTimeInfoJson getInstance() {
        return INSTANCE;
    }

    private ActivityRealTimeInfoJson() {
        super(com.google.api.services.plusi.model.ActivityRealTimeInfo.class, new Object[] {
            "minPollIntervalSec"
        });
    }

}
