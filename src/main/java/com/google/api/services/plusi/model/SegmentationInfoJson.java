/*
 * Singleton mapper for SegmentationInfo, with two plain fields and no nested Json types.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class SegmentationInfoJson extends EsJson {
    /**
     * Sole instance; the constructor is private, so getInstance is the only way to reach it.
     */
    static final SegmentationInfoJson INSTANCE = new SegmentationInfoJson();

    public final Object[] getValues(Object o) {
        SegmentationInfo segmentationInfo = (SegmentationInfo) o;
        // The order matches the constructor's names: isUserLapsed first, then userSegment.
        return new Object[]{segmentationInfo.isUserLapsed, segmentationInfo.userSegment};
    }

    public final Object newInstance() {
        return new SegmentationInfo();
    }

    public static SegmentationInfoJson getInstance() {
        return INSTANCE;
    }

    private SegmentationInfoJson() {
        super(SegmentationInfo.class, "isUserLapsed", "userSegment");
    }
}
