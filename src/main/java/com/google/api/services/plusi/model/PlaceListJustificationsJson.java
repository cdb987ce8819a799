/*
 * Binds PlaceListJustifications to the EsJson base. The single list field listJustification uses
 * PlaceListJustificationJson for its elements, which in turn uses LinkFragmentJson, giving two
 * nested levels.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class PlaceListJustificationsJson extends EsJson {

    /**
     * Created once at class load; the private constructor leaves this field and getInstance as the
     * only access.
     */
    static final PlaceListJustificationsJson INSTANCE = new PlaceListJustificationsJson();

    @Override
    public final Object[] getValues(Object obj) {
        PlaceListJustifications model = (PlaceListJustifications) obj;
        return new Object[] { model.listJustification };
    }

    @Override
    public final Object newInstance() {
        return new PlaceListJustifications();
    }

    public static PlaceListJustificationsJson getInstance() {
        return INSTANCE;
    }

    private PlaceListJustificationsJson() {
        super(PlaceListJustifications.class, PlaceListJustificationJson.class,
                "listJustification");
    }
}
