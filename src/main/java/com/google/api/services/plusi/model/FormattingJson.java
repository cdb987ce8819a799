/*
 * Maps Formatting to EsJson through three plain Boolean names. getValues returns bold, italics and
 * strikethrough in that order, and they line up with the constructor's names. The private
 * constructor and the static INSTANCE keep the class to one shared descriptor.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FormattingJson extends EsJson {
    static final FormattingJson INSTANCE = new FormattingJson();

    private FormattingJson() {
        super(Formatting.class, "bold", "italics", "strikethrough");
    }

    public final Object newInstance() {
        return new Formatting();
    }

    public final Object[] getValues(Object obj) {
        Formatting formatting = (Formatting) obj;
        return new Object[] { formatting.bold, formatting.italics, formatting.strikethrough };
    }

    public static FormattingJson getInstance() {
        return INSTANCE;
    }
}
