/*
 * Describes DiaryFrame to EsJson through one shared instance: the constructor names its seven
 * fields, each object-valued one preceded by its own descriptor class, and newInstance supplies
 * empty DiaryFrame objects.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DiaryFrameJson extends EsJson {
    static final DiaryFrameJson INSTANCE = new DiaryFrameJson();

    private DiaryFrameJson() {
        super(DiaryFrame.class, "actionSentenceHtml", "actionShortDescHtml", DebugInfoJson.class, "debugInfo",
                FrameJson.class, "frame", "id", FramePhotoDataJson.class, "photoData", "restrictedAcl");
    }

    public static DiaryFrameJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        return new DiaryFrame();
    }

    @Override
    public final Object[] getValues(Object obj) {
        // Values come back in the constructor's alphabetical name order; a null obj fails at the
        // first field read, and an obj of another type fails at the cast.
        DiaryFrame diaryFrame = (DiaryFrame) obj;
        return new Object[]{diaryFrame.actionSentenceHtml, diaryFrame.actionShortDescHtml, diaryFrame.debugInfo,
                diaryFrame.frame, diaryFrame.id, diaryFrame.photoData, diaryFrame.restrictedAcl};
    }
}
