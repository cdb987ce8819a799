/*
 * Maps FavaDiagnosticsNamespacedType through a singleton EsJson with three unmarked fields;
 * FavaDiagnosticsJson names this converter for actionType, endView and startView.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class FavaDiagnosticsNamespacedTypeJson
    extends EsJson {
    static final FavaDiagnosticsNamespacedTypeJson INSTANCE = new FavaDiagnosticsNamespacedTypeJson();

    private FavaDiagnosticsNamespacedTypeJson() {
        super(FavaDiagnosticsNamespacedType.class, new Object[] {
                    "namespace", "typeNum", "typeStr"
                });
    }

    public static FavaDiagnosticsNamespacedTypeJson getInstance() {
        return INSTANCE;
    }

    /**
     * Returns namespace, typeNum and typeStr in descriptor order; the Integer typeNum has no
     * JSON_STRING marker, unlike the Long fields in the other converters.
     */
    @Override
    public final Object[] getValues(Object value) {
        FavaDiagnosticsNamespacedType obj = (FavaDiagnosticsNamespacedType) value;
        return new Object[] {
            obj.namespace, obj.typeNum, obj.typeStr
        };
    }

    @Override
    public final Object newInstance() {
        return new FavaDiagnosticsNamespacedType();
    }
}
