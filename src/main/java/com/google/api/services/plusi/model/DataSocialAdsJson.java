/*
 * Describes DataSocialAds to EsJson as four flat fields, three strings and one Boolean, with no
 * nested descriptor classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class DataSocialAdsJson extends EsJson {
    /**
     * Single shared instance. The constructor is private, so code outside this package reaches it
     * through getInstance.
     */
    static final DataSocialAdsJson INSTANCE = new DataSocialAdsJson();

    private DataSocialAdsJson() {
        super(DataSocialAds.class, "cookieRefreshUrl", "enabled", "optoutXsrfToken", "url");
    }

    @Override
    public final Object newInstance() {
        return new DataSocialAds();
    }

    @Override
    public final Object[] getValues(Object object) {
        DataSocialAds dataSocialAds = (DataSocialAds) object;
        return new Object[]{dataSocialAds.cookieRefreshUrl, dataSocialAds.enabled, dataSocialAds.optoutXsrfToken, dataSocialAds.url};
    }

    public static DataSocialAdsJson getInstance() {
        return INSTANCE;
    }
}
