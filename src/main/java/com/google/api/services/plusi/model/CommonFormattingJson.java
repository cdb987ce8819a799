/*
 * Maps the four CommonFormatting style flags to JSON names of the same spelling through EsJson.
 * All four are plain values, so no nested Json class appears in the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CommonFormattingJson extends EsJson {
    static final CommonFormattingJson INSTANCE = new CommonFormattingJson();

    private CommonFormattingJson() {
        super(CommonFormatting.class, "bold", "italics", "strikethrough", "underline");
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object[] getValues(Object obj) {
        CommonFormatting container = (CommonFormatting) obj;
        // Returns the flags in constructor order: bold, italics, strikethrough, underline.
        return new Object[]{container.bold, container.italics, container.strikethrough, container.underline};
    }

    @Override // com.google.android.apps.plus.json.EsJson
    public final Object newInstance() {
        return new CommonFormatting();
    }

    public static CommonFormattingJson getInstance() {
        return INSTANCE;
    }
}
