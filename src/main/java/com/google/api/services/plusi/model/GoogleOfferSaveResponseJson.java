/*
 * Converts GoogleOfferSaveResponse through one static instance; getValues and the super call list
 * backendTrace, fbsVersionInfo and googleOffer in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GoogleOfferSaveResponseJson extends EsJson {
    static final GoogleOfferSaveResponseJson INSTANCE = new GoogleOfferSaveResponseJson();

    private GoogleOfferSaveResponseJson() {
        // GoogleOfferV2Json precedes googleOffer and TraceRecordsJson precedes backendTrace;
        // fbsVersionInfo is a String and needs no converter.
        super(GoogleOfferSaveResponse.class, TraceRecordsJson.class, "backendTrace", "fbsVersionInfo", GoogleOfferV2Json.class, "googleOffer");
    }

    @Override
    public final Object[] getValues(Object o) {
        GoogleOfferSaveResponse googleOfferSaveResponse = (GoogleOfferSaveResponse) o;
        return new Object[]{googleOfferSaveResponse.backendTrace, googleOfferSaveResponse.fbsVersionInfo, googleOfferSaveResponse.googleOffer};
    }

    @Override
    public final Object newInstance() {
        return new GoogleOfferSaveResponse();
    }

    public static GoogleOfferSaveResponseJson getInstance() {
        return INSTANCE;
    }
}
