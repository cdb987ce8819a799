/*
 * Binds PlaceListJustification to the EsJson base. Its only field, linkFragment, is a list whose
 * elements are described by LinkFragmentJson, named just before it in the constructor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlaceListJustificationJson extends EsJson {

    static final PlaceListJustificationJson INSTANCE = new PlaceListJustificationJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlaceListJustification model = (PlaceListJustification) obj;
        // One-element array, matching the single name registered in the constructor.
        return new Object[] { model.linkFragment };
    }

    @Override
    public final Object newInstance() {
        return new PlaceListJustification();
    }

    public static PlaceListJustificationJson getInstance() {
        return INSTANCE;
    }

    private PlaceListJustificationJson() {
        super(PlaceListJustification.class, LinkFragmentJson.class, "linkFragment");
    }
}
