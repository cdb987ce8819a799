/*
 * Serializes DataImage through a single shared instance; it uses the same three fields and order
 * as DataHovercardBannerInfoImageJson, but is bound to a separate class.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataImageJson extends EsJson {
    static final DataImageJson INSTANCE = new DataImageJson();

    @Override
    public final Object[] getValues(Object object) {
        DataImage dataImage = (DataImage) object;
        // Positions match the names height, url, width.
        return new Object[]{dataImage.height, dataImage.url, dataImage.width};
    }

    @Override
    public final Object newInstance() {
        return new DataImage();
    }

    public static DataImageJson getInstance() {
        return INSTANCE;
    }

    private DataImageJson() {
        super(DataImage.class, "height", "url", "width");
    }
}
