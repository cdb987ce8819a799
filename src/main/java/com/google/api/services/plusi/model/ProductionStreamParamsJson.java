/*
 * Singleton mapping for ProductionStreamParams with two plain string fields, type then value,
 * which getValues matches in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ProductionStreamParamsJson extends EsJson {
    /**
     * The only instance, made at class initialization; code outside the package reaches it through
     * getInstance.
     */
    static final ProductionStreamParamsJson INSTANCE = new ProductionStreamParamsJson();

    private ProductionStreamParamsJson() {
        super(ProductionStreamParams.class, "type", "value");
    }

    @Override
    public final Object[] getValues(Object object) {
        ProductionStreamParams model = (ProductionStreamParams) object;
        return new Object[] { model.type, model.value };
    }

    @Override
    public final Object newInstance() {
        return new ProductionStreamParams();
    }

    public static ProductionStreamParamsJson getInstance() {
        return INSTANCE;
    }
}
