/*
 * Maps Frame to EsJson and links it to nested descriptors. A nested Json class precedes embed,
 * embedDupes, source and verb, and JSON_STRING precedes timestampMsec. getValues returns the nine
 * field values in the order of the names. getInstance returns the shared instance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FrameJson extends EsJson {
    static final FrameJson INSTANCE = new FrameJson();

    /**
     * The fourteen arguments reduce to nine names once the four nested classes and the one marker
     * are set aside, and getValues returns exactly nine values to match.
     */
    private FrameJson() {
        super(Frame.class, "domain", EmbedClientItemJson.class, "embed", FrameEmbedDuplicateFieldsJson.class,
              "embedDupes", "iconUrl", "isPrivate", SourceJson.class, "source", JSON_STRING, "timestampMsec",
              VerbJson.class, "verb", "visibility");
    }

    public final Object newInstance() {
        return new Frame();
    }

    public final Object[] getValues(Object obj) {
        Frame frame = (Frame) obj;
        return new Object[] { frame.domain, frame.embed, frame.embedDupes, frame.iconUrl, frame.isPrivate,
                frame.source, frame.timestampMsec, frame.verb, frame.visibility };
    }

    public static FrameJson getInstance() {
        return INSTANCE;
    }
}
