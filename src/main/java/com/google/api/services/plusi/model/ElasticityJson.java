/*
 * Describes Elasticity to EsJson. Both fields are plain Integers, so the constructor lists bare
 * names, and getValues returns them in that order.
 */
package com.google.api.services.plusi.model;

import com.google.android.apps.plus.json.EsJson;

public final class ElasticityJson extends EsJson {
    static final ElasticityJson INSTANCE = new ElasticityJson();

    @Override
    public final Object[] getValues(Object o) {
        Elasticity elasticity = (Elasticity) o;
        // Boxed Integer fields that were never set go into the array as null.
        return new Object[] { elasticity.downwardElasticity, elasticity.upwardElasticity };
    }

    @Override
    public final Object newInstance() {
        return new Elasticity();
    }

    public static ElasticityJson getInstance() {
        return INSTANCE;
    }

    private ElasticityJson() {
        super(Elasticity.class, "downwardElasticity", "upwardElasticity");
    }
}
