/*
 * Binds OutOfBoxDialog to EsJson. getValues returns action, error, header and text in the
 * constructor's order, and newInstance returns a fresh empty dialog on each call.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class OutOfBoxDialogJson extends EsJson {
    static final OutOfBoxDialogJson INSTANCE = new OutOfBoxDialogJson();

    @Override
    public final Object[] getValues(Object obj) {
        OutOfBoxDialog outOfBoxDialog = (OutOfBoxDialog) obj;
        return new Object[]{outOfBoxDialog.action, outOfBoxDialog.error, outOfBoxDialog.header, outOfBoxDialog.text};
    }

    @Override
    public final Object newInstance() {
        return new OutOfBoxDialog();
    }

    public static OutOfBoxDialogJson getInstance() {
        return INSTANCE;
    }

    private OutOfBoxDialogJson() {
        // action is a list, yet it takes the same OutOfBoxActionJson.class marker as the single
        // action in OutOfBoxFieldJson.
        super(OutOfBoxDialog.class, OutOfBoxActionJson.class, "action", OutOfBoxErrorJson.class, "error", "header", "text");
    }
}
