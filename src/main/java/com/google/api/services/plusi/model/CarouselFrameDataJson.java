/*
 * Describes CarouselFrameData to the EsJson base through a single shared instance; getValues
 * returns frame, frameId and sourceId in the constructor's order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class CarouselFrameDataJson extends EsJson {
    static final CarouselFrameDataJson INSTANCE = new CarouselFrameDataJson();

    private CarouselFrameDataJson() {
        // frame and sourceId are nested, so FrameJson and SourceIdJson precede them; frameId, a
        // String, stands alone between them.
        super(CarouselFrameData.class, FrameJson.class, "frame", "frameId", SourceIdJson.class,
                "sourceId");
    }

    @Override
    public final Object[] getValues(Object object) {
        CarouselFrameData instance = (CarouselFrameData) object;
        return new Object[] { instance.frame, instance.frameId, instance.sourceId };
    }

    @Override
    public final Object newInstance() {
        return new CarouselFrameData();
    }

    public static CarouselFrameDataJson getInstance() {
        return INSTANCE;
    }
}
