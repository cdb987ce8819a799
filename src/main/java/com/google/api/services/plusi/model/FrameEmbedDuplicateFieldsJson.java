/*
 * Maps FrameEmbedDuplicateFields to EsJson. Field names are passed to super, and a JSON_STRING
 * marker sits just before height and just before width. getValues drops the markers and returns
 * one value for each name in the same order. One static instance is shared through getInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FrameEmbedDuplicateFieldsJson extends EsJson {
    static final FrameEmbedDuplicateFieldsJson INSTANCE = new FrameEmbedDuplicateFieldsJson();

    /**
     * The super call takes nine arguments: seven names and two JSON_STRING markers. Adding a field
     * means adding its name here and its value at the matching position in getValues.
     */
    private FrameEmbedDuplicateFieldsJson() {
        super(FrameEmbedDuplicateFields.class, "description", JSON_STRING, "height", "imageUrl", "name",
              "proxiedImageUrl", "url", JSON_STRING, "width");
    }

    public final Object newInstance() {
        return new FrameEmbedDuplicateFields();
    }

    /**
     * This returns seven values, one for each name, because the two markers in the constructor
     * carry no value. For example, height is argument 3 of super but value 2 here.
     */
    public final Object[] getValues(Object obj) {
        FrameEmbedDuplicateFields frameEmbedDuplicateFields = (FrameEmbedDuplicateFields) obj;
        return new Object[] { frameEmbedDuplicateFields.description, frameEmbedDuplicateFields.height,
                frameEmbedDuplicateFields.imageUrl, frameEmbedDuplicateFields.name,
                frameEmbedDuplicateFields.proxiedImageUrl, frameEmbedDuplicateFields.url,
                frameEmbedDuplicateFields.width };
    }

    public static FrameEmbedDuplicateFieldsJson getInstance() {
        return INSTANCE;
    }
}
