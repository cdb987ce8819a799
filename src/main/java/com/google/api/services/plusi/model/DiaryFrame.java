/*
 * Holds one frame entry: an id, two action strings, nested Frame, FramePhotoData and DebugInfo,
 * and a restrictedAcl flag.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.GenericJson;

public final class DiaryFrame extends GenericJson {
    public String actionSentenceHtml;
    public String actionShortDescHtml;
    public DebugInfo debugInfo;
    public Frame frame;
    public String id;
    public FramePhotoData photoData;
    public Boolean restrictedAcl;
}
