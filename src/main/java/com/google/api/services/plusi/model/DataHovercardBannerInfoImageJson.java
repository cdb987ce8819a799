/*
 * Converts DataHovercardBannerInfoImage to and from JSON through one shared instance. Its three
 * fields are read here in the order the constructor registers them, and newInstance gives a blank
 * object to fill.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataHovercardBannerInfoImageJson extends EsJson {
    static final DataHovercardBannerInfoImageJson INSTANCE = new DataHovercardBannerInfoImageJson();

    @Override
    public final Object[] getValues(Object object) {
        DataHovercardBannerInfoImage dataHovercardBannerInfoImage = (DataHovercardBannerInfoImage) object;
        // Height, url, width: the same order as the constructor's names.
        return new Object[]{dataHovercardBannerInfoImage.height, dataHovercardBannerInfoImage.url, dataHovercardBannerInfoImage.width};
    }

    @Override
    public final Object newInstance() {
        return new DataHovercardBannerInfoImage();
    }

    public static DataHovercardBannerInfoImageJson getInstance() {
        return INSTANCE;
    }

    private DataHovercardBannerInfoImageJson() {
        super(DataHovercardBannerInfoImage.class, "height", "url", "width");
    }
}
