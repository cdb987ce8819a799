/*
 * Maps CommonSegment to JSON through EsJson. Each of the four nested objects goes to its own Json
 * class, while text and type stay plain strings. A single eager instance is shared.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommonSegmentJson extends EsJson {
    static final CommonSegmentJson INSTANCE = new CommonSegmentJson();

    private CommonSegmentJson() {
        // Each Json class argument applies to the name that follows it, so formatting,
        // hashtagData, linkData and userMentionData are the nested fields.
        super(CommonSegment.class, CommonFormattingJson.class, "formatting", HashtagDataJson.class, "hashtagData", LinkDataJson.class, "linkData", "text", "type", UserMentionDataJson.class, "userMentionData");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CommonSegment container = (CommonSegment) obj;
        // Returns the values in the constructor's order, with text and type between linkData and
        // userMentionData.
        return new Object[]{container.formatting, container.hashtagData, container.linkData, container.text, container.type, container.userMentionData};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CommonSegment();
    }

    public static CommonSegmentJson getInstance() {
        return INSTANCE;
    }
}
