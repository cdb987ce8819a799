/*
 * Binds OutOfBoxError to EsJson with two plain string fields. OutOfBoxDialogJson and
 * OutOfBoxFieldJson name this class for their error fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxErrorJson extends EsJson {
    static final OutOfBoxErrorJson INSTANCE = new OutOfBoxErrorJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxError outOfBoxError = (OutOfBoxError) obj;
        // Returns text first, then type, matching the names passed to super.
        return new Object[]{outOfBoxError.text, outOfBoxError.type};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxError();
    }

    public static OutOfBoxErrorJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxErrorJson() {
        super(OutOfBoxError.class, "text", "type");
    }
}
