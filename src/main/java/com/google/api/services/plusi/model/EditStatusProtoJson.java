/*
 * Describes EditStatusProto to EsJson. None of its three fields is a nested object, so the
 * constructor lists bare names, and getValues returns the fields in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class EditStatusProtoJson extends EsJson {
    static final EditStatusProtoJson INSTANCE = new EditStatusProtoJson();

    @Override
    public final Object[] getValues(Object o) {
        EditStatusProto editStatusProto = (EditStatusProto) o;
        // Order matches the constructor: editState, important, message.
        return new Object[] {
                editStatusProto.editState, editStatusProto.important, editStatusProto.message
        };
    }

    @Override
    public final Object newInstance() {
        return new EditStatusProto();
    }

    public static EditStatusProtoJson getInstance() {
        return INSTANCE;
    }

    private EditStatusProtoJson() {
        super(EditStatusProto.class, "editState", "important", "message");
    }
}
