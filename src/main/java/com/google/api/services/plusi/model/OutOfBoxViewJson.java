/*
 * Binds OutOfBoxView to EsJson and sits above the other OutOfBox converters. Its action, dialog
 * and field names point to their Json classes, which in turn name the error, image, input and text
 * converters.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxViewJson extends EsJson {
    static final OutOfBoxViewJson INSTANCE = new OutOfBoxViewJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxView outOfBoxView = (OutOfBoxView) obj;
        // The order matches the constructor's names: action, dialog, field, header, title.
        return new Object[]{outOfBoxView.action, outOfBoxView.dialog, outOfBoxView.field, outOfBoxView.header, outOfBoxView.title};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxView();
    }

    public static OutOfBoxViewJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxViewJson() {
        super(OutOfBoxView.class, OutOfBoxActionJson.class, "action", OutOfBoxDialogJson.class, "dialog", OutOfBoxFieldJson.class, "field", "header", "title");
    }
}
