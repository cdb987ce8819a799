/*
 * Singleton mapper for Segment. The constructor names each JSON field, with the Json class of a
 * nested object placed just before its name. getValues returns the fields in that same order, so
 * both lists must change together.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SegmentJson extends EsJson {
    static final SegmentJson INSTANCE = new SegmentJson();

    public final Object[] getValues(Object o) {
        Segment segment = (Segment) o;
        return new Object[]{segment.formatting, segment.hashtag, segment.link, segment.text, segment.type, segment.user};
    }

    public final Object newInstance() {
        return new Segment();
    }

    public static SegmentJson getInstance() {
        return INSTANCE;
    }

    private SegmentJson() {
        super(Segment.class, FormattingJson.class, "formatting", HashtagJson.class, "hashtag", LinkJson.class, "link", "text", "type", UserRefJson.class, "user");
    }
}
