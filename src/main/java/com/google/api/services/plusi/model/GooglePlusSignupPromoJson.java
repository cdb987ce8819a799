/*
 * Shared converter for GooglePlusSignupPromo whose single field, text, is handled by the nested
 * LinkFragmentJson.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class GooglePlusSignupPromoJson extends EsJson {
    static final GooglePlusSignupPromoJson INSTANCE = new GooglePlusSignupPromoJson();

    private GooglePlusSignupPromoJson() {
        super(GooglePlusSignupPromo.class, LinkFragmentJson.class, "text");
    }

    public static GooglePlusSignupPromoJson getInstance() {
        return INSTANCE;
    }

    public final Object[] getValues(Object obj) {
        // One-element array, so index 0 must stay aligned with the sole constructor name "text".
        return new Object[]{((GooglePlusSignupPromo) obj).text};
    }

    public final Object newInstance() {
        return new GooglePlusSignupPromo();
    }
}
