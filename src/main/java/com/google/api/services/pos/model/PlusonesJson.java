package com.google.api.services.pos.model;

import com.google.android.apps.plus.json.EsJson;

/**
 * Converter between Plusones and JSON, used through the single INSTANCE.
 */
public final class PlusonesJson extends EsJson<Plusones> {

    static final PlusonesJson INSTANCE = new PlusonesJson();

    private PlusonesJson() {
        super(Plusones.class, "abtk", "isSetByViewer");
    }

    public static PlusonesJson getInstance() {
        return INSTANCE;
    }
}
