/*
 * EsJson description of WhatsHotInfoPromoData with its one plain Boolean field and no nested Json
 * classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class WhatsHotInfoPromoDataJson extends EsJson {
    static final WhatsHotInfoPromoDataJson INSTANCE = new WhatsHotInfoPromoDataJson();

    private WhatsHotInfoPromoDataJson() {
        super(WhatsHotInfoPromoData.class, "viewerIsGoogleMeUser");
    }

    public static WhatsHotInfoPromoDataJson getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object newInstance() {
        // Returns a new model on each call, separate from the shared INSTANCE.
        return new WhatsHotInfoPromoData();
    }

    @Override
    public final Object[] getValues(Object obj) {
        WhatsHotInfoPromoData whatshotinfopromodata = (WhatsHotInfoPromoData)obj;
        // One-element array holding the Boolean or null; an argument of any other type fails the
        // cast with ClassCastException.
        return (new Object[] {
            whatshotinfopromodata.viewerIsGoogleMeUser
        });
    }
}
