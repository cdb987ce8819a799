/*
 * Shared mapper for UpdateBlacklist with five plain string names and no nested Json classes.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class UpdateBlacklistJson
        extends EsJson {

    static final UpdateBlacklistJson INSTANCE = new UpdateBlacklistJson();

    private UpdateBlacklistJson() {
        super(UpdateBlacklist.class, "displayName", "email", "operation",
                "squareId", "userId");
    }

    @Override
    public final Object[] getValues(Object value) {
        UpdateBlacklist obj = (UpdateBlacklist) value;
        // Order follows the constructor: displayName, email, operation, squareId, userId. Adding a
        // field means extending both lists at the same position.
        return new Object[] { obj.displayName, obj.email, obj.operation, obj.squareId, obj.userId
        };
    }

    @Override
    public final Object newInstance() {
        return new UpdateBlacklist();
    }

    public static UpdateBlacklistJson getInstance() {
        return INSTANCE;
    }

}
