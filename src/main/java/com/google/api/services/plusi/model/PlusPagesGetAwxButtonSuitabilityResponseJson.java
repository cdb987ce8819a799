/*
 * Describes PlusPagesGetAwxButtonSuitabilityResponse to the EsJson mapper as three flat fields
 * with no nested types. A private constructor leaves INSTANCE, returned by getInstance, as the
 * only mapper.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlusPagesGetAwxButtonSuitabilityResponseJson extends EsJson
{
    static final PlusPagesGetAwxButtonSuitabilityResponseJson INSTANCE = new PlusPagesGetAwxButtonSuitabilityResponseJson();

    private PlusPagesGetAwxButtonSuitabilityResponseJson()
    {
        // No Json class appears here because none of the three fields is a nested model.
        super(PlusPagesGetAwxButtonSuitabilityResponse.class, "frontendUrl", "hasSignedUp", "suitability");
    }

    public final Object[] getValues(Object obj) {
        PlusPagesGetAwxButtonSuitabilityResponse pluspagesgetawxbuttonsuitabilityresponse = (PlusPagesGetAwxButtonSuitabilityResponse)obj;
        // Same order as the constructor: frontendUrl, hasSignedUp, suitability.
        return new Object[] { pluspagesgetawxbuttonsuitabilityresponse.frontendUrl, pluspagesgetawxbuttonsuitabilityresponse.hasSignedUp, pluspagesgetawxbuttonsuitabilityresponse.suitability };
    }

    public final Object newInstance() {
        return new PlusPagesGetAwxButtonSuitabilityResponse();
    }

    public static PlusPagesGetAwxButtonSuitabilityResponseJson getInstance() {
        return INSTANCE;
    }
}
