/*
 * EsJson description of UsedSource whose constructor names eight fields, putting SourceInfoJson,
 * DiaryFrameJson and SourceVerbInfoJson before info, recentFrame and sourceVerbInfo.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UsedSourceJson extends EsJson {
    static final UsedSourceJson INSTANCE = new UsedSourceJson();

    private UsedSourceJson() {
        super(UsedSource.class, "connected", "externalInstructionsHtml", "frameCount",
                SourceInfoJson.class, "info", DiaryFrameJson.class, "recentFrame",
                "renderedVerbListText", SourceVerbInfoJson.class, "sourceVerbInfo", "suspended");
    }

    public static UsedSourceJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new UsedSource();
    }

    @Override
    public final Object[] getValues(Object obj) {
        UsedSource usedsource = (UsedSource)obj;
        // Eight values in constructor order, for example index 2 is frameCount, index 6 is the
        // sourceVerbInfo list and index 7 is suspended.
        return (new Object[] {
            usedsource.connected, usedsource.externalInstructionsHtml, usedsource.frameCount, usedsource.info, usedsource.recentFrame, usedsource.renderedVerbListText, usedsource.sourceVerbInfo, usedsource.suspended
        });
    }
}
