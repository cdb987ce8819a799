/*
 * Binds OutOfBoxAction to EsJson with four plain fields and no nested converters. The dialog,
 * field and view converters name this class for their action fields.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxActionJson extends EsJson {
    static final OutOfBoxActionJson INSTANCE = new OutOfBoxActionJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxAction outOfBoxAction = (OutOfBoxAction) obj;
        // The order matches the constructor's names: displayDelayMs, text, type, url.
        return new Object[]{outOfBoxAction.displayDelayMs, outOfBoxAction.text, outOfBoxAction.type, outOfBoxAction.url};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxAction();
    }

    public static OutOfBoxActionJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxActionJson() {
        super(OutOfBoxAction.class, "displayDelayMs", "text", "type", "url");
    }
}
