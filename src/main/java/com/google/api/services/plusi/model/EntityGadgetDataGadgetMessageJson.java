/*
 * Converts EntityGadgetDataGadgetMessage to and from JSON through one shared instance. The model
 * declares no fields, and the constructor names none.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between EntityGadgetDataGadgetMessage and JSON, used through the single INSTANCE.
 */
public final class EntityGadgetDataGadgetMessageJson extends EsJson<EntityGadgetDataGadgetMessage> {

    /**
     * Created once when the class initializes.
     */
    static final EntityGadgetDataGadgetMessageJson INSTANCE = new EntityGadgetDataGadgetMessageJson();

    private EntityGadgetDataGadgetMessageJson() {
        super(EntityGadgetDataGadgetMessage.class);
    }

    public static EntityGadgetDataGadgetMessageJson getInstance() {
        return INSTANCE;
    }
}
