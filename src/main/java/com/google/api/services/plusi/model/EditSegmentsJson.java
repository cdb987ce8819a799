/*
 * Describes EditSegments to EsJson: one field, segments, read by getValues and registered in the
 * constructor, with a fresh empty object from newInstance.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditSegmentsJson extends EsJson {
    static final EditSegmentsJson INSTANCE = new EditSegmentsJson();

    @Override
    public final Object[] getValues(Object o) {
        EditSegments editSegments = (EditSegments) o;
        return new Object[] { editSegments.segments };
    }

    @Override
    public final Object newInstance() {
        return new EditSegments();
    }

    public static EditSegmentsJson getInstance() {
        return INSTANCE;
    }

    private EditSegmentsJson() {
        // The only field, segments, is paired with SegmentJson for its Segment elements.
        super(EditSegments.class, SegmentJson.class, "segments");
    }
}
